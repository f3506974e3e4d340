// Stand-in for the Mobile Ads SDK's settings manager, in process: v0 completes initialisation on
// the main thread by running the callback handed to f2.
package c.b.b.a.e.a;

import android.os.RemoteException;

import c.b.b.a.c.b_2;

public class tl2 {
    private Runnable a;

    public void f2(bn2.a_2 callback) throws RemoteException {
        a = callback;
    }

    public void b6(qa adapterCreator) throws RemoteException {
    }

    public void v0() throws RemoteException {
        yj.b.post(a);
    }

    public void v6(String adUnitId, b_2<?> task) throws RemoteException {
    }
}
