// Stand-in for the ad SDK's unified native ad listener wrapper (shrunk name d.e.b.c.f.a.i5).
package d.e.b.c.f.a;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class i5 {
    final UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener;

    public i5(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
        this.listener = listener;
    }
}
