// Stand-in for the billing library's owned-purchases query.
package c.a.a.a;

import android.os.Bundle;

import c.b.b.a.e.e.a_2;

import com.android.billingclient.api.Purchase;

import java.util.concurrent.Callable;

public class k implements Callable<Purchase.a_2> {
    final d a;
    final String b;

    public k(d a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public Purchase.a_2 call() {
        Bundle owned = a.n.g(3, a.e.getPackageName(), b, null);
        return new Purchase.a_2(r.a(a_2.d(owned, "BillingClient")), a_2.f(owned));
    }
}
