// Stand-in for the Mobile Ads SDK's task that tells a listener the initialisation status.
package c.b.b.a.e.a;

import c.b.b.a.a.y.c;

public class dn2 implements Runnable {
    final bn2 a;
    final c b;

    public dn2(bn2 a, c b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        b.a(a.h);
    }
}
