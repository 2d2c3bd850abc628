/*
 * Deletes a saved video once the user confirms: it removes the description file named fileName,
 * then the video file that holder.fragment.findVideoFile resolves for that name, and finally drops
 * the entry at position from savedVideos and refreshes the adapter.
 */
package app.saved;

import android.content.DialogInterface;
import android.widget.Toast;

import com.toyonnet.funnycomedy.R;

import java.io.File;

public class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SwipeDeleteCallback holder;
    public final String fileName;
    public final int position;

    public DeleteConfirmListener(SwipeDeleteCallback holder, String fileName, int position) {
        this.holder = holder;
        this.fileName = fileName;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        File descriptionFile = new File(holder.fragment.getContext().getFilesDir() + "savedvideo/" + fileName);
        if (descriptionFile.exists()) {
            descriptionFile.delete();
        }

        // The local fileName is the resolved video path and shadows the field, so this.fileName
        // still means the saved name. The toast needs a successful delete, but the list entry is
        // removed either way.
        String fileName = holder.fragment.findVideoFile(this.fileName);

        if (fileName != null) {
            File file = new File(fileName);
            if (file.exists()) {
                if (file.delete()) {
                    Toast.makeText(holder.fragment.getContext(), holder.fragment.getString(R.string.file_deleted), Toast.LENGTH_LONG).show();
                }
            }
        }
        holder.fragment.savedVideos.remove(position);
        holder.fragment.adapter.notifyDataSetChanged();
    }


}
