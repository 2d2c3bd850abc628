// Stand-in for the DownloadProgressView widget (name kept): a progress bar that follows one
// DownloadManager download every half second and tells its listener once how it ended.
package com.ayz4sci.androidfactory;

import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DownloadProgressView extends ProgressBar {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public DownloadProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show(long downloadId, DownloadStatusListener listener) {
        setProgress(0);
        setVisibility(VISIBLE);
        follow((DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE), downloadId, listener);
    }

    private void follow(DownloadManager manager, long downloadId, DownloadStatusListener listener) {
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (!cursor.moveToFirst()) {
                setVisibility(GONE);
                listener.downloadCancelled();
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                setVisibility(GONE);
                listener.downloadSuccessful();
            } else if (status == DownloadManager.STATUS_FAILED) {
                setVisibility(GONE);
                listener.downloadFailed(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)));
            } else {
                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                if (total > 0) {
                    setProgress((int) (100 * cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) / total));
                }
                handler.postDelayed(() -> follow(manager, downloadId, listener), 500);
            }
        }
    }

    public interface DownloadStatusListener {
        void downloadSuccessful();

        void downloadFailed(int reason);

        void downloadCancelled();
    }
}
