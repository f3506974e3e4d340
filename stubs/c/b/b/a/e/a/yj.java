// Stand-in for the Mobile Ads SDK's main-thread Handler.
package c.b.b.a.e.a;

import android.os.Handler;
import android.os.Looper;

public class yj {
    public static final Handler b = new Handler(Looper.getMainLooper());
}
