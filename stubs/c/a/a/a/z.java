// Stand-in for the billing library's acknowledge call: the listener is told on the main thread.
package c.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class z implements Callable<Void> {
    final d a;
    final a_2 b;
    final b_2 l;

    public z(d a, a_2 b, b_2 c) {
        this.a = a;
        this.b = b;
        this.l = c;
    }

    @Override
    public Void call() {
        Bundle answer = a.n.e(9, a.e.getPackageName(), b.a, null);
        g result = r.a(c.b.b.a.e.e.a_2.d(answer, "BillingClient"));
        a.c.post(() -> l.a(result));
        return null;
    }
}
