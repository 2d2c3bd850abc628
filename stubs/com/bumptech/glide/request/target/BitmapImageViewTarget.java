// Stand-in for Glide's BitmapImageViewTarget.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class BitmapImageViewTarget implements Target {
    private final ImageView view;

    public BitmapImageViewTarget(ImageView view) {
        this.view = view;
    }

    /**
     * Sets the bitmap at once, with no transition, unlike Glide's.
     */
    @Override
    public void onResourceReady(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
