// Stand-in for the billing library's broadcast manager: the context and its purchases receiver.
package c.a.a.a;

import android.content.Context;

public class v {
    public final Context a;
    public final u b;

    public v(Context a, h listener) {
        this.a = a;
        b = new u(this, listener);
    }
}
