// Stand-in for the ad SDK's initialiser (shrunk name d.e.b.c.f.a.hn2). The ad service is not rebuilt:
// c reports a plain status to its listener, when one is given, on the main thread.
package d.e.b.c.f.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class hn2 {
    private static final hn2 INSTANCE = new hn2();

    public static hn2 f() {
        return INSTANCE;
    }

    public void c(Context context, String appId, OnInitializationCompleteListener listener) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus()));
        }
    }
}
