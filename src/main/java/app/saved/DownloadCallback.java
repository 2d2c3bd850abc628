/*
 * Updates a list row's download icon from the outcome of a download and, on success, writes a
 * small description file for the video into the app's internal storage. FormatMenuClickListener
 * creates it with the row's icon, which it has just hidden, and every outcome makes that icon
 * visible again.
 */
package app.saved;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.ayz4sci.androidfactory.DownloadProgressView;
import com.toyonnet.funnycomedy.R;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Shows the status icon for a download. On success, it also saves the video id, name and
 * thumbnail URL.
 */
public class DownloadCallback implements DownloadProgressView.DownloadStatusListener {
    public final VideoListFragment fragment;
    public final ImageView imageView;

    public DownloadCallback(VideoListFragment fragment, ImageView imageView) {
        this.fragment = fragment;
        this.imageView = imageView;
    }

    @Override
    public void downloadSuccessful() {
        imageView.setImageResource(R.drawable.complete_downloaded);
        imageView.setVisibility(View.VISIBLE);

        // Saved as three lines: video id, name, thumbnail URL.
        String desAndUrl = fragment.videoId + "\n" + fragment.videoName + "\n" + fragment.thumbnailUrl;
        String desName = fragment.videoName;
        //save content like description
        File folder = new File(fragment.requireActivity().getFilesDir() + "savedvideo");
        if (!folder.exists()) {
            folder.mkdir();
        }

        try {
            // The file is named after the video name, so a second download with the same name
            // keeps the first file and shows no toast.
            File desFile = new File(fragment.getActivity().getFilesDir() + "savedvideo", desName);

            if (!desFile.exists()) {
                BufferedWriter buf = new BufferedWriter(new FileWriter(desFile));
                buf.write(desAndUrl);
                buf.flush();
                buf.close();
                Toast.makeText(fragment.getContext(), "Download successful", Toast.LENGTH_LONG).show();
            }

        } catch (IOException e) {
            // Write errors are only logged; the icon has already switched to the completed image.
            Log.i("TAG", e.toString());
            e.printStackTrace();

        }
    }

    @Override
    public void downloadFailed(int reason) {
        // Failure and cancellation leave the icon's image unchanged and only show it again.
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void downloadCancelled() {
        imageView.setVisibility(View.VISIBLE);
    }
}
