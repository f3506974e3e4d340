// Stand-in for the billing library's service connection: keeps the store's binder and sets the
// client's flags from the API levels the store supports.
package c.a.a.a;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import c.b.b.a.e.e.b;

public class q implements ServiceConnection {
    final d a;
    final e l;

    public q(d a, e b) {
        this.a = a;
        this.l = b;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        b store = (b) service;
        String pkg = a.e.getPackageName();
        if (store.b(3, pkg, "inapp") != 0) {
            a.a = 0;
            l.a(r.c);
            return;
        }
        a.n = store;
        a.i = store.b(3, pkg, "subs") == 0;
        a.j = store.b(5, pkg, "subs") == 0;
        a.l = store.b(6, pkg, "inapp") == 0;
        a.m = store.b(9, pkg, "inapp") == 0;
        a.o = store.b(10, pkg, "inapp") == 0;
        a.p = store.b(15, pkg, "inapp") == 0;
        a.a = 2;
        l.a(r.k);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        a.n = null;
        a.a = 0;
    }
}
