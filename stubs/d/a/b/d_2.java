// Stand-in for Volley's DefaultRetryPolicy (shrunk name d.a.b.d_2): the request's timeout.
package d.a.b;

public class d_2 {
    final int timeoutMs;

    public d_2(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
    }
}
