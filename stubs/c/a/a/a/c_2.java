// Stand-in for the billing library's client type.
package c.a.a.a;

public abstract class c_2 {
}
