/*
 * Handles the dialog's cancel button: refreshes every row of holder.fragment's adapter so the list
 * redraws its unchanged data, then cancels the dialog.
 */
package app.saved;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public final SwipeDeleteCallback holder;

    public CancelClickListener(SwipeDeleteCallback holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        holder.fragment.adapter.notifyDataSetChanged();
        dialog.cancel();
    }
}
