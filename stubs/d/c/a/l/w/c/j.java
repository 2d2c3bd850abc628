// Stand-in for Glide's CenterInside (shrunk name d.c.a.l.w.c.j): fits a larger bitmap inside the size
// and leaves a smaller one as it is.
package d.c.a.l.w.c;

import android.graphics.Bitmap;

public class j extends f {
    @Override
    public Bitmap a(Bitmap source, int width, int height) {
        return source.getWidth() <= width && source.getHeight() <= height ? source : new q().a(source, width, height);
    }
}
