// Stand-in for Volley's ImageLoader: ImageCache is its cache type, whose members no line calls.
package com.android.volley.toolbox;

public class ImageLoader {
    public interface ImageCache {
    }
}
