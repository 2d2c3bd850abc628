// Stand-in for a jsoup type (shrunk name d.f.a.g.h_2) whose interface d_2 no line calls: empty.
package d.f.a.g;

public class h_2 {
    public interface d_2 {
    }
}
