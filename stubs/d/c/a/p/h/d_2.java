// Stand-in for Glide's DrawableImageViewTarget (shrunk name d.c.a.p.h.d_2).
package d.c.a.p.h;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

public class d_2 implements e_2 {
    private final ImageView view;

    public d_2(ImageView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Bitmap resource) {
        view.setImageDrawable(new BitmapDrawable(view.getResources(), resource));
    }
}
