// Stand-in for the billing library's fixed results.
package c.a.a.a;

public final class r {
    public static final g c = a(3), d = a(5), f = a(5), g = a(-2), h = a(-2),
            j = a(6), k = a(0), l = a(-1), m = a(-3), n = a(-2), o = a(-2), p = a(-2);

    static g a(int code) {
        g result = new g();
        result.a = code;
        return result;
    }
}
