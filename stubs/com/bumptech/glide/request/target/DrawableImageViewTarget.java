// Stand-in for Glide's DrawableImageViewTarget.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class DrawableImageViewTarget implements Target {
    private final ImageView view;

    public DrawableImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        // Wraps the bitmap, while Glide's version receives a Drawable.
        view.setImageDrawable(new BitmapDrawable(view.getResources(), resource));
    }
}
