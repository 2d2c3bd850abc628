// Stand-in for Volley's Request: a GET within its retry policy's timeout, whose body, or a
// VolleyError, reaches its listener on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public abstract class Request<T> {
    public DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(2500, 1, 1f);
    private final String url;
    private final Response.Listener<String> listener;
    private final Response.ErrorListener errorListener;

    protected Request(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    /**
     * Makes one attempt and never caches the response, while Volley retries a timed-out request as
     * the policy allows.
     */
    void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(mRetryPolicy.timeoutMs);
            connection.setReadTimeout(mRetryPolicy.timeoutMs);
            try (InputStream in = connection.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                main.post(() -> listener.onResponse(body));
            }
        } catch (IOException e) {
            main.post(() -> errorListener.onErrorResponse(new VolleyError(e)));
        }
    }

    public interface Method {
        int GET = 0;
    }
}
