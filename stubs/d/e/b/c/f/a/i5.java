// Stand-in for the ad SDK's unified native ad listener wrapper (shrunk name d.e.b.c.f.a.i5).
package d.e.b.c.f.a;

import d.e.b.c.a.u.k;

public class i5 {
    final k.a_2 listener;

    public i5(k.a_2 listener) {
        this.listener = listener;
    }
}
