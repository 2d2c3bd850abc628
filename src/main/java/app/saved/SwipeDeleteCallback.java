/*
 * Turns a horizontal swipe of a saved row into a yes/no dialog; the fragment supplies the dialog's
 * context and the savedVideos list, and both listeners get this callback to act on the choice.
 */
package app.saved;

import android.app.AlertDialog;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.toyonnet.funnycomedy.R;
import com.toyonnet.funnycomedy.Saved_Fragment;

/**
 * Swiping a saved row asks whether to delete it: yes runs DeleteConfirmListener, no
 * CancelClickListener.
 */
public class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    public final Saved_Fragment fragment;

    public SwipeDeleteCallback(Saved_Fragment fragment) {
        // Drag directions 0 means rows can't be reordered; a swipe either left or right reaches
        // onSwiped.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.fragment = fragment;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The position and name are taken before the dialog shows, so the confirm listener gets
        // the row that was swiped.
        int position = viewHolder.getAdapterPosition();
        new AlertDialog.Builder(fragment.getContext())
                .setMessage(R.string.delete_video)
                .setPositiveButton(android.R.string.yes, new DeleteConfirmListener(this, fragment.savedVideos.get(position), position))
                .setNegativeButton(android.R.string.no, new CancelClickListener(this))
                .show();
    }
}
