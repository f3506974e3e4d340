// Stand-in for the billing library's plain buy-intent call (API 3).
package c.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class j implements Callable<Bundle> {
    final d a;
    final SkuDetails b;
    final String c;

    public j(d a, SkuDetails b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Bundle call() {
        return a.n.c(3, a.e.getPackageName(), b.a(), c, null);
    }
}
