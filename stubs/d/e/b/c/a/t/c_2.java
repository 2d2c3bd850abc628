// Stand-in for the ad SDK's AdRequest (shrunk name d.e.b.c.a.t.c_2) and its builder a_2.
package d.e.b.c.a.t;

import d.e.b.c.f.a.an2;
import d.e.b.c.f.a.dn2;

public class c_2 {
    public final an2 a;

    c_2(dn2 builder) {
        a = new an2(builder);
    }

    public static class a_2 {
        private final dn2 builder = new dn2();

        public c_2 a() {
            return new c_2(builder);
        }
    }
}
