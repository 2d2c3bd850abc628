// Stand-in for Volley's DefaultRetryPolicy: the request's timeout.
package com.android.volley;

public class DefaultRetryPolicy {
    final int timeoutMs;

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = timeoutMs;
    }
}
