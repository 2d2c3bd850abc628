package app.saved;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Bitmap memory cache sized to an eighth of the maximum heap, measured in kilobytes.
 */
public class BitmapLruCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public BitmapLruCache() {
        // Limit is in kilobytes, matching sizeOf; a 256 MB heap gives 32768.
        super((int) (Runtime.getRuntime().maxMemory() / 1024) / 8);
    }

    @Override
    public int sizeOf(String k, Bitmap v) {
        return v.getRowBytes() * v.getHeight() / 1024 ;
    }
}
