package com.toyonnet.funnycomedy;

import android.app.Application;

/**
 * The Application: one instance, holding the app's one request queue.
 */
public class AppController extends Application {
    private static AppController instance;
    private d.a.b.o requestQueue;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public synchronized d.a.b.o getRequestManager() {
        if (requestQueue == null) {
            requestQueue = d.a.b.v.l.s(getApplicationContext());
        }
        return requestQueue;
    }
}
