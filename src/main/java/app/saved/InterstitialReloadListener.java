package app.saved;

public class InterstitialReloadListener extends d.e.b.c.a.c_2 {
    public final VideoListFragment fragment;

    public InterstitialReloadListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Builds a fresh request and hands it to the fragment's interstitial.
     */
    @Override
    public void q() {
        fragment.interstitialAd.b(new d.e.b.c.a.t.c_2.a_2().a());

    }
}
