/*
 * Keeps a static handle to the running Application, set in onCreate, and creates one Volley queue
 * on first request; getInstance returns null until onCreate has run.
 */
package com.toyonnet.funnycomedy;

import android.app.Application;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The Application: one instance, holding the app's one request queue.
 */
public class AppController extends Application {
    private static AppController instance;
    private RequestQueue requestQueue;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public synchronized RequestQueue getRequestManager() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        return requestQueue;
    }
}
