// Stand-in for the billing library's buy-intent call with extra parameters.
package c.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public class d0 implements Callable<Bundle> {
    final d a;
    final int b;
    final SkuDetails c;
    final String d;
    final Bundle e;

    public d0(d a, int b, SkuDetails c, String d, f params, Bundle e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public Bundle call() {
        return a.n.c(b, a.e.getPackageName(), c.a(), d, e);
    }
}
