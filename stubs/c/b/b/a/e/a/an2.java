// Stand-in for the Mobile Ads SDK's initialisation task handed to tl2.v6.
package c.b.b.a.e.a;

import android.content.Context;

public class an2 {

    public an2(bn2 settings, Context context) {
    }
}
