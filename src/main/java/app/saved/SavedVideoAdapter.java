/*
 * Builds each row in code as a padded TextView showing one name, in the order of the given list.
 * The adapter keeps the caller's list itself rather than a copy, so whoever changes that list must
 * notify the adapter for the rows to follow.
 */
package app.saved;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lists the saved videos by name; a click on a row goes to the OnSavedClickListener.
 */
public class SavedVideoAdapter extends RecyclerView.Adapter {
    public final List<String> names;
    public final OnSavedClickListener listener;

    public SavedVideoAdapter(List<String> names, OnSavedClickListener listener) {
        this.names = names;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setPadding(32, 32, 32, 32);
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(row) {
        };
        // The position is read from the holder when the click happens, not fixed at bind time, so
        // a row that moved after a removal reports its current index; it is NO_POSITION (-1) while
        // the row is being removed.
        row.setOnClickListener(v -> listener.onSavedClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(names.get(position));
    }

    @Override
    public int getItemCount() {
        return names.size();
    }

    public interface OnSavedClickListener {
        void onSavedClick(int position);
    }
}
