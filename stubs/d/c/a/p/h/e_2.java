// Stand-in for Glide's Target (shrunk name d.c.a.p.h.e_2).
package d.c.a.p.h;

import android.graphics.Bitmap;

public interface e_2 {
    void onResourceReady(Bitmap resource);
}
