// Stand-in for Volley's VolleyError (shrunk name d.a.b.t).
package d.a.b;

public class t extends Exception {
    public t(Throwable cause) {
        super(cause);
    }
}
