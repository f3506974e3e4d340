// Stand-in for the Mobile Ads SDK's settings singleton: a queues the initialisation listeners,
// d_3 is set while it initialises and e once it has.
package c.b.b.a.e.a;

import android.content.Context;

import c.b.b.a.a.y.c;

import java.util.ArrayList;
import java.util.List;

public class bn2 {
    public static bn2 i;
    public final List<c> a = new ArrayList<>();
    public final Object b_4 = new Object();
    public tl2 c_4;
    public boolean d_3;
    public boolean e;
    public cn2 h;

    public static synchronized bn2 e() {
        if (i == null) {
            i = new bn2();
        }
        return i;
    }

    public cn2 a() {
        synchronized (b_4) {
            return h;
        }
    }

    public String b() {
        return "19.5.0";
    }

    public void d(Context context) {
        if (c_4 == null) {
            c_4 = new tl2();
        }
    }

    /** The initialisation callback: marks the SDK initialised and tells each queued listener. */
    public class a_2 implements Runnable {

        public a_2(Object unused) {
        }

        @Override
        public void run() {
            synchronized (b_4) {
                d_3 = false;
                e = true;
                h = new cn2(bn2.this);
                for (c listener : a) {
                    listener.a(h);
                }
                a.clear();
            }
        }
    }
}
