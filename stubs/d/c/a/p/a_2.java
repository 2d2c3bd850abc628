// Stand-in for Glide's BaseRequestOptions (shrunk name d.c.a.p.a_2): the override size (h) and the
// bitmap transformation (o, g) of a request; c holds the flags, 2048 when a transformation is set.
package d.c.a.p;

import d.c.a.l.w.c.f;
import d.c.a.l.w.c.l;

public class a_2 implements Cloneable {
    public int c;
    public boolean p = true;
    public boolean A;
    public int width = -1;
    public int height = -1;
    public f transformation;

    public static boolean f(int flags, int flag) {
        return (flags & flag) != 0;
    }

    public a_2 h(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public a_2 o(l strategy, f transformation) {
        this.transformation = transformation;
        c |= 2048;
        return this;
    }

    public a_2 g(l strategy, f transformation) {
        return o(strategy, transformation);
    }

    public a_2 c_5() {
        try {
            return (a_2) clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
