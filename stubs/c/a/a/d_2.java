// Stand-in for the extractor's file (shrunk name c.a.a.d_2): a its format, b its stream URL.
package c.a.a;

public class d_2 {
    public final Format a;
    public final String b;

    public d_2(Format format, String url) {
        a = format;
        b = url;
    }
}
