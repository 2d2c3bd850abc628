/*
 * Builds a vertical layout in code with the title above a VideoView, then picks the source by the
 * "online" extra. False, or missing, plays the "url" extra as a local path at once; true hands
 * that URL to YouTubeExtractor and plays a stream from its callback once extraction completes.
 */
package com.toyonnet.funnycomedy;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.fragment.app.FragmentActivity;

import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YouTubeExtractor;
import at.huber.youtubeExtractor.YtFile;

/**
 * Plays one video: online, the watch URL is resolved through the format extractor and a stream with
 * video is played; offline, the URL is a saved file's path, played as it is.
 */
public class VideoActivity extends FragmentActivity {
    public VideoView videoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView name = new TextView(this);
        name.setText(intent.getStringExtra("videoName"));
        layout.addView(name);
        videoView = new VideoView(this);
        layout.addView(videoView);
        setContentView(layout);

        String url = intent.getStringExtra("url");
        if (!intent.getBooleanExtra("online", false)) {
            videoView.setVideoPath(url);
            videoView.start();
            return;
        }
        new YouTubeExtractor(this) {
            @Override
            public void onExtractionComplete(SparseArray<YtFile> files, VideoMeta videoMeta) {
                // Entries are scanned in the SparseArray's key order; a null result skips the loop
                // and ends at the toast.
                for (int i = 0; files != null && i < files.size(); i++) {
                    // Entries whose format height is -1 are skipped, and the first other one is
                    // played even if a later one is larger.
                    if (files.valueAt(i).format.height != -1) {
                        videoView.setVideoURI(Uri.parse(files.valueAt(i).url));
                        videoView.start();
                        return;
                    }
                }
                // Reached when no entry qualifies or files is null; the VideoView is then left
                // without a source.
                Toast.makeText(VideoActivity.this, R.string.download_not_avail, Toast.LENGTH_LONG).show();
            }
        }.execute(url);
    }
}
