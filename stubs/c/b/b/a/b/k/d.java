// Stand-in for the Mobile Ads SDK's log.
package c.b.b.a.b.k;

import android.util.Log;

public class d {

    public static void x1(String message) {
        Log.w("Ads", message);
    }

    public static void n1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
