/*
 * Starts the download of the format picked from the popup menu that VideoFormatsCallback builds.
 * It maps the chosen menu entry to an entry of fragment.formats, queues that URL with the system
 * DownloadManager, and hands the returned download id to the row's progress view.
 */
package app.saved;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.PopupMenu;

import at.huber.youtubeExtractor.YtFile;

import com.toyonnet.funnycomedy.R;

public class FormatMenuClickListener implements PopupMenu.OnMenuItemClickListener {
    public final String title;
    public final VideoListFragment fragment;
    public final YtFile format;

    public FormatMenuClickListener(VideoListFragment fragment, String title, YtFile format) {
        this.fragment = fragment;
        this.title = title;
        this.format = format;
    }

    /**
     * Downloads the format of the chosen entry (the first, "Choose Video Quality", downloads nothing)
     * with the DownloadManager into the app's external files folder as title + ".mp4". The row's
     * DownloadProgressView follows it, with a DownloadCallback for the row's download icon.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Menu menu = fragment.formatMenu.getMenu();
        // Menu entry i matches formats[i - 1], so entry 2 downloads formats[1]. Items are matched
        // by identity, and the loop starts at 1, so a click on entry 0 matches nothing and returns
        // false.
        for (int i = 1; i < menu.size(); i++) {
            if (menu.getItem(i) == item) {
                Context context = fragment.requireContext();
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fragment.formats.get(i - 1).url));
                request.setTitle(title);
                request.setDestinationInExternalFilesDir(context, null, title + ".mp4");
                fragment.downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                long downloadId = fragment.downloadManager.enqueue(request);

                // The menu's anchor must be the row's ImageView download icon whose parent view
                // holds the downloadProgressView; it is hidden here and shown again by
                // DownloadCallback.
                ImageView downloadIcon = (ImageView) fragment.formatMenu.mAnchor;
                downloadIcon.setVisibility(View.INVISIBLE);
                View row = (View) downloadIcon.getParent();
                fragment.downloadProgressView = row.findViewById(R.id.downloadProgressView);
                fragment.downloadProgressView.show(downloadId, new DownloadCallback(fragment, downloadIcon));
                return true;
            }
        }
        return false;
    }

}
