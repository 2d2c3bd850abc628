// Stand-in for the ad SDK's log helpers (shrunk name d.e.b.c.c.k).
package d.e.b.c.c;

import android.util.Log;

public class k {
    public static void x2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void s2(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
