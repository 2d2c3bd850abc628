// Stand-in for Glide: one instance, whose requestManagerRetriever hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide glide;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide;
    }

    public class RequestManagerRetriever {
        /**
         * A new manager each call, while Glide reuses one per activity or app.
         */
        public RequestManager get(Context context) {
            return new RequestManager(Glide.this, context);
        }
    }
}
