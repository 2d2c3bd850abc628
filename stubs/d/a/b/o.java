// Stand-in for Volley's RequestQueue (shrunk name d.a.b.o): runs each request on a worker thread.
package d.a.b;

public class o {
    public n a(n request) {
        new Thread(request::run).start();
        return request;
    }
}
