/*
 * Requests a new interstitial for fragment.interstitialAd whenever the shown one is closed, so a
 * later video click can show another.
 */
package app.saved;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class InterstitialReloadListener extends AdListener {
    public final VideoListFragment fragment;

    public InterstitialReloadListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        fragment.interstitialAd.loadAd(new AdRequest.Builder().build());

    }
}
