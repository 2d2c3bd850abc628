// Stand-in for Glide's BaseRequestOptions: the override size and the bitmap transformation of a
// request; fields holds the flags, TRANSFORMATION when a transformation is set.
package com.bumptech.glide.request;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class BaseRequestOptions implements Cloneable {
    public static final int TRANSFORMATION = 1 << 11;
    public int fields;
    public boolean isTransformationAllowed = true;
    public boolean isScaleOnlyOrNoTransform;
    public int width = -1;
    public int height = -1;
    public BitmapTransformation transformation;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    /**
     * Unlike Glide, sets no OVERRIDE flag in fields.
     */
    public BaseRequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    /**
     * Ignores downsampleStrategy, which Glide applies with the transformation.
     */
    public BaseRequestOptions transform(DownsampleStrategy downsampleStrategy, BitmapTransformation transformation) {
        this.transformation = transformation;
        fields |= TRANSFORMATION;
        return this;
    }

    public BaseRequestOptions optionalTransform(DownsampleStrategy downsampleStrategy, BitmapTransformation transformation) {
        return transform(downsampleStrategy, transformation);
    }

    @Override
    public BaseRequestOptions clone() {
        try {
            return (BaseRequestOptions) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
