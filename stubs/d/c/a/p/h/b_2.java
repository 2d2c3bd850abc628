// Stand-in for Glide's BitmapImageViewTarget (shrunk name d.c.a.p.h.b_2).
package d.c.a.p.h;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 implements e_2 {
    private final ImageView view;

    public b_2(ImageView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
