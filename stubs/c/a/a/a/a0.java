// Stand-in for the billing library's acknowledge timeout: the listener gets r.m.
package c.a.a.a;

public class a0 implements Runnable {
    final b_2 a;

    public a0(b_2 a) {
        this.a = a;
    }

    @Override
    public void run() {
        a.a(r.m);
    }
}
