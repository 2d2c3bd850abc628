// Stand-in for the ad SDK's mediation adapter creator (shrunk name d.e.b.c.f.a.ta): plain.
package d.e.b.c.f.a;

public class ta {
}
