// Stand-in for the ad SDK's interstitial manager (shrunk name d.e.b.c.f.a.en2). The ad service is not
// rebuilt: f is the ad unit id, loading (c) makes the ad loaded at once, and a loaded ad shows as a
// plain dialog; closing it calls the ad listener's onAdClosed().
package d.e.b.c.f.a;

import android.app.AlertDialog;
import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class en2 {
    public String f;
    private final Context context;
    private AdListener listener;
    private boolean loaded;

    public en2(Context context) {
        this.context = context;
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    public void c(an2 request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (loaded) {
            loaded = false;
            new AlertDialog.Builder(context).setMessage("Ad").setOnDismissListener(dialog -> {
                if (listener != null) {
                    listener.onAdClosed();
                }
            }).show();
        }
    }
}
