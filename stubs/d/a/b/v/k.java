// Stand-in for Volley's StringRequest (shrunk name d.a.b.v.k); only GET (method 0) is called.
package d.a.b.v;

import d.a.b.n;
import d.a.b.p;

public class k extends n {
    public k(int method, String url, p.b_2<String> listener, p.a_2 errorListener) {
        super(url, listener, errorListener);
    }
}
