// Stand-in for Volley's ImageLoader (shrunk name d.a.b.v.h_2): c_2 is its ImageCache type, whose
// members no line calls.
package d.a.b.v;

public class h_2 {
    public interface c_2 {
    }
}
