// Stand-in for the DownloadProgressView widget (name kept): a progress bar that follows one
// DownloadManager download every half second and tells its listener (b_2) once how it ended.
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

    public void show(long downloadId, b_2 listener) {
        setProgress(0);
        setVisibility(VISIBLE);
        follow((DownloadManager) getContext().getSystemService(Context.DOWNLOAD_SERVICE), downloadId, listener);
    }

    private void follow(DownloadManager manager, long downloadId, b_2 listener) {
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            if (!cursor.moveToFirst()) {
                setVisibility(GONE);
                listener.c();
                return;
            }
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            if (status == DownloadManager.STATUS_SUCCESSFUL) {
                setVisibility(GONE);
                listener.a();
            } else if (status == DownloadManager.STATUS_FAILED) {
                setVisibility(GONE);
                listener.b(cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_REASON)));
            } else {
                long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                if (total > 0) {
                    setProgress((int) (100 * cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR)) / total));
                }
                handler.postDelayed(() -> follow(manager, downloadId, listener), 500);
            }
        }
    }

    /** The download listener: a() success, b(reason) failure, c() cancelled. */
    public interface b_2 {
        void a();

        void b(int reason);

        void c();
    }
}
