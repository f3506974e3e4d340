// Stand-in for the Mobile Ads SDK's ad request and its builder (a_2).
package c.b.b.a.a;

public class e {
    public final b a;

    public e(a_2 builder) {
        a = builder.a;
    }

    public static class a_2 {
        public final b a = new b();
    }

    /** The request's settings: k is the content URL. */
    public static class b {
        public String k;
    }
}
