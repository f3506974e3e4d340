// Stand-in for the Mobile Ads SDK's initialisation status.
package c.b.b.a.e.a;

public class cn2 {

    public cn2(bn2 settings) {
    }
}
