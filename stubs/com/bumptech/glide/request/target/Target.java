// Stand-in for Glide's Target.
package com.bumptech.glide.request.target;

import android.graphics.Bitmap;

public interface Target {
    void onResourceReady(Bitmap resource);
}
