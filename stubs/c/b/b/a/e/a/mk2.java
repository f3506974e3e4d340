// Stand-in for the Mobile Ads SDK's client singleton; f reads the flags.
package c.b.b.a.e.a;

public class mk2 {
    public static final mk2 j = new mk2();
    public final c0 f = new c0();
}
