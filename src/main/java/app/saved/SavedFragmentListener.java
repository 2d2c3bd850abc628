package app.saved;

import com.toyonnet.funnycomedy.Saved_Fragment;

/**
 * Saved-video click listener that keeps a reference to its Saved_Fragment.
 */
public class SavedFragmentListener implements SavedVideoAdapter.OnSavedClickListener {
    public final Saved_Fragment fragment;

    public SavedFragmentListener(Saved_Fragment fragment) {
        this.fragment = fragment;
    }

}
