// Stand-in for the Mobile Ads SDK's initialisation listener.
package c.b.b.a.a.y;

import c.b.b.a.e.a.cn2;

public interface c {
    void a(cn2 status);
}
