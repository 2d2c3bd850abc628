// Stand-in for Glide's DownsampleStrategy (shrunk name d.c.a.l.w.c.l): a fit centre, b centre inside,
// c centre outside. The transformations do the scaling here, so these only name the choice.
package d.c.a.l.w.c;

public final class l {
    public static final l a = new l();
    public static final l b = new l();
    public static final l c = new l();
}
