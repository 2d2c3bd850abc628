/*
 * Opens a saved video when its row is clicked: it takes the name at that position in savedVideos,
 * shows the interstitial if one is loaded, and starts VideoActivity with the name, the file path
 * from findVideoFile and online set to false.
 */
package app.saved;

import android.content.Intent;

import com.toyonnet.funnycomedy.Saved_Fragment;
import com.toyonnet.funnycomedy.VideoActivity;

public class SavedFragmentListener implements SavedVideoAdapter.OnSavedClickListener {
    public final Saved_Fragment fragment;

    public SavedFragmentListener(Saved_Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Plays the saved file in VideoActivity, after a loaded interstitial.
     */
    @Override
    public void onSavedClick(int position) {
        String name = fragment.savedVideos.get(position);
        if (fragment.interstitialAd.isLoaded()) {
            fragment.interstitialAd.show();
        }
        Intent intent = new Intent(fragment.getContext(), VideoActivity.class);
        intent.putExtra("videoName", name);
        intent.putExtra("url", fragment.findVideoFile(name));
        intent.putExtra("online", false);
        fragment.getContext().startActivity(intent);
    }

}
