// Stand-in for the Mobile Ads SDK's shared adapter registry.
package c.b.b.a.e.a;

import android.content.Context;

public class ka {
    public static ka b;

    public void a(Context context, String unused) {
    }
}
