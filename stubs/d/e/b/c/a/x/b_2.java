// Stand-in for the ad SDK's InitializationStatus (shrunk name d.e.b.c.a.x.b_2): plain.
package d.e.b.c.a.x;

public class b_2 {
}
