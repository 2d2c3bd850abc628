// Stand-in for the ad SDK's client holder (shrunk name d.e.b.c.f.a.sk2): j.b is the client factory.
package d.e.b.c.f.a;

public class sk2 {
    public static final sk2 j = new sk2();
    public final hk2 b = new hk2();
}
