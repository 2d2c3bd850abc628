// Stand-in for Glide's Util (shrunk name d.c.a.r.j): a() asserts the main thread.
package d.c.a.r;

import android.os.Looper;

public class j {
    public static void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalArgumentException("You must call this method on the main thread");
        }
    }
}
