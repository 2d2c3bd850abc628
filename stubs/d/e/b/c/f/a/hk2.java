// Stand-in for the ad SDK's client factory (shrunk name d.e.b.c.f.a.hk2): plain.
package d.e.b.c.f.a;

public class hk2 {
}
