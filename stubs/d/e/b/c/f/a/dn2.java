// Stand-in for the ad SDK's internal request builder (shrunk name d.e.b.c.f.a.dn2): d the test devices.
package d.e.b.c.f.a;

import java.util.HashSet;

public class dn2 {
    public final HashSet<String> d = new HashSet<>();
}
