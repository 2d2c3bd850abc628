// Stand-in for Glide's RequestBuilder: into fetches the model URL on a worker thread, decodes it,
// fits it to the options' override size with their transformation and hands the bitmap to the
// target on the executor.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.Target;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

public class RequestBuilder extends BaseRequestOptions {
    public Object model;
    public boolean isModelSet;
    public final Class transcodeClass;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class transcodeClass, Context context) {
        this.transcodeClass = transcodeClass;
    }

    public void into(Target target, Object targetListener, BaseRequestOptions options, Executor callbackExecutor) {
        Object model = this.model;
        new Thread(() -> {
            try (InputStream in = new URL(String.valueOf(model)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (options.transformation != null && options.width > 0) {
                    bitmap = options.transformation.transform(bitmap, options.width, options.height);
                }
                Bitmap result = bitmap;
                callbackExecutor.execute(() -> target.onResourceReady(result));
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + model, e);
            }
        }).start();
    }
}
