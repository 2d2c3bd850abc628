/*
 * Requests a new interstitial for the saved-videos fragment's interstitialAd whenever the shown
 * one is closed, so a later click can show another.
 */
package app.saved;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.toyonnet.funnycomedy.Saved_Fragment;

public class SavedAdListener extends AdListener {
    public final Saved_Fragment fragment;

    public SavedAdListener(Saved_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAdClosed() {
        fragment.interstitialAd.loadAd(new AdRequest.Builder().build());

    }
}
