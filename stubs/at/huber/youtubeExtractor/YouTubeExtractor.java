// Stand-in for the video format extractor. The video site can't be had: it reads the format list of
// the watch URL's video id (v=) from the stand-in site, at the address of the string resource
// extractor_url, off the main thread, and calls onExtractionComplete on the main thread, files keyed
// by itag, or null when the video has no list or the fetch fails.
package at.huber.youtubeExtractor;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.SparseArray;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public abstract class YouTubeExtractor extends AsyncTask<String, Void, SparseArray<YtFile>> {
    private final String listUrl;
    private VideoMeta meta;

    public YouTubeExtractor(Context context) {
        listUrl = context.getString(context.getResources().getIdentifier("extractor_url", "string", context.getPackageName()));
    }

    @Override
    protected SparseArray<YtFile> doInBackground(String... watchUrls) {
        try (InputStream in = new URL(listUrl + Uri.parse(watchUrls[0]).getQueryParameter("v")).openStream()) {
            JSONObject list = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            JSONArray formats = list.getJSONArray("formats");
            SparseArray<YtFile> files = new SparseArray<>();
            for (int i = 0; i < formats.length(); i++) {
                JSONObject format = formats.getJSONObject(i);
                files.put(format.getInt("itag"), new YtFile(new Format(format.getInt("height"),
                        format.getInt("audio"), format.getBoolean("dash")), format.getString("url")));
            }
            meta = new VideoMeta(list.getString("title"));
            return files;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(SparseArray<YtFile> files) {
        onExtractionComplete(files, meta);
    }

    public abstract void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta videoMeta);
}
