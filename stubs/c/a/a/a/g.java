// Stand-in for the billing library's result: a is the response code (0 OK, 1 user cancelled,
// 3 billing unavailable, 4 item unavailable, 5 developer error, 6 error, 7 already owned,
// 8 not owned, -1 disconnected, -2 feature not supported, -3 timeout).
package c.a.a.a;

public class g {
    public int a;
}
