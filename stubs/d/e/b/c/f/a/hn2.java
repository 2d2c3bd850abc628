// Stand-in for the ad SDK's initialiser (shrunk name d.e.b.c.f.a.hn2). The ad service is not rebuilt:
// c reports a plain status to its listener, when one is given, on the main thread.
package d.e.b.c.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.e.b.c.a.x.b_2;
import d.e.b.c.a.x.c_2;

public class hn2 {
    private static final hn2 INSTANCE = new hn2();

    public static hn2 f() {
        return INSTANCE;
    }

    public void c(Context context, String appId, c_2 listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a(new b_2()));
        }
    }
}
