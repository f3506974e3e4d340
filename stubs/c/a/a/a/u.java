// Stand-in for the billing library's PURCHASES_UPDATED receiver: hands each broadcast to the
// purchases listener as t(result, purchases).
package c.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import c.b.b.a.e.e.a_2;

public class u extends BroadcastReceiver {
    public h a;
    public boolean b;
    public final v c_4;

    public u(v c_4, h a) {
        this.c_4 = c_4;
        this.a = a;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        a.t(r.a(a_2.d(intent.getExtras(), "BillingBroadcastManager")), a_2.f(intent.getExtras()));
    }
}
