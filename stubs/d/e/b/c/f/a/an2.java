// Stand-in for the ad SDK's internal ad request (shrunk name d.e.b.c.f.a.an2): plain.
package d.e.b.c.f.a;

public class an2 {
    public an2(dn2 builder) {
    }
}
