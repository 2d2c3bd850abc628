// Stand-in for Volley's Response (shrunk name d.a.b.p): its listener types.
package d.a.b;

public class p {
    /** Listener. */
    public interface b_2<T> {
        void a(T response);
    }

    /** ErrorListener. */
    public interface a_2 {
        void a(t error);
    }
}
