// Stand-in for Volley's RequestQueue: runs each request on a worker thread.
package com.android.volley;

public class RequestQueue {
    public <T> Request<T> add(Request<T> request) {
        new Thread(request::run).start();
        return request;
    }
}
