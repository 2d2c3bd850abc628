// Stand-in for Glide's CenterInside: fits a larger bitmap inside the size and leaves a smaller one
// as it is.
package com.bumptech.glide.load.resource.bitmap;

import android.graphics.Bitmap;

public class CenterInside extends BitmapTransformation {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        return source.getWidth() <= width && source.getHeight() <= height ? source : new FitCenter().transform(source, width, height);
    }
}
