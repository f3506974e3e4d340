// Stand-in for the Mobile Ads SDK's flags: M2 turns the initialisation functionality on.
package c.b.b.a.e.a;

import android.content.Context;

public class c0 {
    public static final r<Boolean> M2 = new r<>(true);

    public static void a(Context context) {
    }

    /** The flag's value: its default, as no flags are served here. */
    public <T> T a(r<T> flag) {
        return flag.a;
    }
}
