// Stand-in for the Mobile Ads SDK's flag with its default (a).
package c.b.b.a.e.a;

public class r<T> {
    public final T a;

    public r(T a) {
        this.a = a;
    }
}
