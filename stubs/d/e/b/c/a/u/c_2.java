// Stand-in for the ad SDK's NativeAd (shrunk name d.e.b.c.a.u.c_2): b_2 its image, a() the drawable.
package d.e.b.c.a.u;

import android.graphics.drawable.Drawable;

public class c_2 {
    public abstract static class b_2 {
        public abstract Drawable a();
    }
}
