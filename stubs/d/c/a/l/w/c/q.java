// Stand-in for Glide's FitCenter (shrunk name d.c.a.l.w.c.q): scales the bitmap to fit inside the size.
package d.c.a.l.w.c;

import android.graphics.Bitmap;

public class q extends f {
    @Override
    public Bitmap a(Bitmap source, int width, int height) {
        float scale = Math.min((float) width / source.getWidth(), (float) height / source.getHeight());
        return Bitmap.createScaledBitmap(source, Math.round(source.getWidth() * scale), Math.round(source.getHeight() * scale), true);
    }
}
