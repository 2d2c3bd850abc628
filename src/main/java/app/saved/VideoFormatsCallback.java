/*
 * Receives the stream formats extracted for a video and keeps in fragment.formats those at least
 * 360 pixels high or with height -1, which the naming below treats as audio. When
 * fragment.audioOnly is set, each kept format also becomes an entry of fragment.formatMenu and the
 * popup is shown for FormatMenuClickListener to download from. Either way the progress bar is
 * hidden and isDownloading is cleared when extraction ends.
 */
package app.saved;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

import com.toyonnet.funnycomedy.R;

import java.util.ArrayList;

public class VideoFormatsCallback extends YouTubeExtractor {
    public final VideoListFragment fragment;

    public VideoFormatsCallback(VideoListFragment fragment, Context base) {
        super(base);
        this.fragment = fragment;
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onExtractionComplete(SparseArray<YtFile> files, VideoMeta videoMeta) {
        fragment.formats = new ArrayList<>();
        ProgressBar progressBar = fragment.progressBar;
        View rootView = fragment.rootView;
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
            YtFile extractedFile = files.get(itag);
            int height = extractedFile.format.height;
            // Example: heights 240, 360 and -1 keep the 360 and -1 formats and drop the 240 one,
            // in the order of the files array.
            if (height == -1 || height >= 360) {
                fragment.formats.add(extractedFile);

                if (fragment.audioOnly) {
                    String title = videoMeta.title;
                    // Height 720 gives "720p". Height -1 with an audio bitrate of 128 gives
                    // "Audio 128 kbit/s". " dash" is appended for a dash container.
                    String formatName = extractedFile.format.height == -1 ? "Audio " + extractedFile.format.audioBitrate + " kbit/s" : extractedFile.format.height + "p";
                    formatName += extractedFile.format.isDashContainer ? " dash" : "";

                    fragment.formatMenu.mMenu.add(formatName);
                    // FormatMenuClickListener needs menu entry k + 1 to match formats[k], which
                    // holds while the menu starts with its one header entry; the listener is
                    // replaced on each pass but looks formats up by position.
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
                String defaultUrl = fragment.formats.get(0).url;
            }
        }
        fragment.isDownloading = false;

    }
}
