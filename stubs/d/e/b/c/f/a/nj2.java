// Stand-in for the ad SDK's ad listener wrapper (shrunk name d.e.b.c.f.a.nj2): the stand-in loader
// never fails, so the listener is not called.
package d.e.b.c.f.a;

import d.e.b.c.a.c_2;

public class nj2 {
    public nj2(c_2 adListener) {
    }
}
