// Stand-in for the billing library's buy-intent call that replaces an old SKU (API 5).
package c.a.a.a;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

public class e0 implements Callable<Bundle> {
    final d a;
    final f b;
    final SkuDetails c;

    public e0(d a, f b, SkuDetails c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public Bundle call() {
        Bundle extras = new Bundle();
        extras.putStringArrayList("skusToReplace", new ArrayList<>(Collections.singletonList(b.c)));
        return a.n.c(5, a.e.getPackageName(), c.a(), "subs", extras);
    }
}
