// Stand-in for the extractor's video meta (shrunk name c.a.a.b_2): b the title.
package c.a.a;

public class b_2 {
    public final String b;

    public b_2(String title) {
        b = title;
    }
}
