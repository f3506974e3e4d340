// Stand-in for the billing library's client: its state, the store's API levels as flags, and an
// executor whose calls are cancelled past their timeout.
package c.a.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.b.b.a.e.e.b;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d extends c_2 {
    /** 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a;
    public final String b;
    public final Handler c = new Handler(Looper.getMainLooper());
    public final v d;
    public final Context e;
    public final Context f;
    public q h;
    public boolean i, j, l, m, o, p, q;
    public final ExecutorService k = Executors.newSingleThreadExecutor();
    /** The store's billing service, once connected. */
    public b n;

    public d(String version, Context context, h listener) {
        b = version == null ? "3.0.3" : version;
        e = f = context.getApplicationContext();
        d = new v(e, listener);
    }

    public boolean a() {
        return a == 2 && h != null && n != null;
    }

    public g b() {
        return a == 0 || a == 3 ? r.l : r.j;
    }

    public void d(g result) {
        d.b.a.t(result, null);
    }

    public <T> Future<T> e(Callable<T> call, long timeout, Runnable onTimeout) {
        try {
            Future<T> task = k.submit(call);
            c.postDelayed(() -> {
                if (!task.isDone() && task.cancel(true) && onTimeout != null) {
                    onTimeout.run();
                }
            }, timeout);
            return task;
        } catch (Exception ex) {
            return null;
        }
    }
}
