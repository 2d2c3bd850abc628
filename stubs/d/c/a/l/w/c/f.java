// Stand-in for Glide's BitmapTransformation (shrunk name d.c.a.l.w.c.f): fits a bitmap to a size.
package d.c.a.l.w.c;

import android.graphics.Bitmap;

public abstract class f {
    public abstract Bitmap a(Bitmap source, int width, int height);
}
