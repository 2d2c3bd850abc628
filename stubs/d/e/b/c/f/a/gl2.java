// Stand-in for the ad SDK's native ad loader and its builder (shrunk name d.e.b.c.f.a.gl2). The ad
// service is not rebuilt: V1 delivers the requested number of plain ads to the unified listener on
// the main thread, a second apart, as a network would, and i() reports loading until the last one.
package d.e.b.c.f.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class gl2 {
    private i5 unifiedListener;
    private int loading;

    public void Y5(i5 listener) throws RemoteException {
        unifiedListener = listener;
    }

    public void p5(nj2 adListener) throws RemoteException {
    }

    public gl2 k6() throws RemoteException {
        return this;
    }

    public boolean i() throws RemoteException {
        return loading > 0;
    }

    public void V1(an2 request, int count) throws RemoteException {
        loading += count;
        for (int n = 1; n <= count; n++) {
            UnifiedNativeAd ad = new UnifiedNativeAd("Ad " + n, "Plain stand-in ad " + n, "Open");
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                loading--;
                unifiedListener.listener.onUnifiedNativeAdLoaded(ad);
            }, 1000L * n);
        }
    }
}
