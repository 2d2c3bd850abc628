package app.saved;

import com.toyonnet.funnycomedy.Saved_Fragment;

public class SavedAdListener extends d.e.b.c.a.c_2 {
    public final Saved_Fragment fragment;

    public SavedAdListener(Saved_Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void q() {
        // Builds a fresh request and hands it to the fragment's interstitial.
        fragment.interstitialAd.b(new d.e.b.c.a.t.c_2.a_2().a());

    }
}
