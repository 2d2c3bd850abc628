package app.saved;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.toyonnet.funnycomedy.R;

import java.util.ArrayList;

/**
 * Handles extracted formats, keeping only those whose height is -1 or at least 360.
 */
public class VideoFormatsCallback extends c.a.a.c_2 {
    public final VideoListFragment fragment;

    public VideoFormatsCallback(VideoListFragment fragment, Context base) {
        super(base);
        this.fragment = fragment;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void c(SparseArray<c.a.a.d_2> files, c.a.a.b_2 videoMeta) {
        // Replaced on every call, so formats from an earlier video never mix in.
        fragment.formats = new ArrayList<>();
        ProgressBar progressBar = fragment.progressBar;
        View rootView = fragment.rootView;
        // Hidden before the null check, so the spinner stops on failure too.
        progressBar.setVisibility(View.GONE);
        if (files == null) {
            //Something went wrong we got no urls. Always check this.
            Toast.makeText(fragment.getContext(), fragment.getString(R.string.download_not_avail), Toast.LENGTH_LONG).show();
            fragment.isDownloading = false;
            return;
        }

        for (int i = 0; i < files.size(); i++) {
            int itag = files.keyAt(i);
            // get the object by the key.
            c.a.a.d_2 extractedFile = files.get(itag);
            int height = extractedFile.a.c;
            if (height == -1 || height >= 360) {
                fragment.formats.add(extractedFile);

                if (fragment.audioOnly) {
                    String title = videoMeta.b;
                    // Height 720 gives "720p". Height -1 with a.e of 128 gives "Audio 128 kbit/s".
                    // " dash" is appended when a.f is true.
                    String formatName = extractedFile.a.c == -1 ? "Audio " + extractedFile.a.e + " kbit/s" : extractedFile.a.c + "p";
                    formatName += extractedFile.a.f ? " dash" : "";

                    fragment.formatMenu.mMenu.add(formatName);
                    fragment.formatMenu.mMenuItemClickListener = new FormatMenuClickListener(fragment, title, extractedFile);
                    // show the format menu
                    if (!fragment.formatMenu.mPopup.tryShow()) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    rootView.findViewById(R.id.down_load_button_progress).setVisibility(View.GONE);
                }

            }

        }
        if (!fragment.audioOnly) {
            if (fragment.formats.size() != 0) {
                String defaultUrl = fragment.formats.get(0).b;
            }
        }
        fragment.isDownloading = false;

    }
}
