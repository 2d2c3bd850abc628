/*
 * Shows a list of videos read from a source page, mixed with native ads in one list. On first view
 * creation with a network, LoadVideosTask calls fetchVideos, which downloads the page, takes JSON
 * from its preformatted blocks, fills videoList, caches that JSON in internal storage and places
 * pending ads; offline, readCachedJson feeds the same parsing. loadNativeAd collects ads in
 * pendingAds and insertAdsInMenuItems spaces them four positions apart. A video click shows an
 * interstitial on every other click and opens VideoActivity, and the public fields are shared
 * state used by the listener classes of this package.
 */
package app.saved;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import at.huber.youtubeExtractor.YtFile;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.ayz4sci.androidfactory.DownloadProgressView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.toyonnet.funnycomedy.MainActivity;
import com.toyonnet.funnycomedy.R;
import com.toyonnet.funnycomedy.VideoActivity;

import d.e.b.c.f.a.an2;
import d.e.b.c.f.a.dn2;
import d.e.b.c.f.a.en2;
import d.e.b.c.f.a.gl2;
import d.e.b.c.f.a.hk2;
import d.e.b.c.f.a.hn2;
import d.e.b.c.f.a.i5;
import d.e.b.c.f.a.nj2;
import d.e.b.c.f.a.nk2;
import d.e.b.c.f.a.sk2;
import d.e.b.c.f.a.ta;
import d.e.b.c.f.a.vj2;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.Jsoup;
import org.jsoup.select.Elements;

public class VideoListFragment extends Fragment {
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Page URL that fetchVideos downloads; its last path segment also names the cache file written
     * by saveToFile and read by readCachedJson.
     */
    public String sourceUrl;
    /**
     * thumbnailUrl, videoName and videoId are read by DownloadCallback to write a saved video's
     * description; videoName is set on each video click.
     */
    public String thumbnailUrl;
    /**
     * Holds both VideoInfo and UnifiedNativeAd entries, hence the Object type. The adapter is
     * built on this same list, so each add, insert or clear needs notifyDataSetChanged before the
     * rows change.
     */
    public ArrayList<Object> videoList;
    public RecyclerView recyclerView;
    public VideoListAdapter adapter;
    public ProgressDialog progressDialog;
    public View rootView;
    /**
     * Filled by VideoFormatsCallback; FormatMenuClickListener downloads formats[i - 1] for menu
     * entry i, so both must keep the same order.
     */
    public List<YtFile> formats = new ArrayList<>();
    public ProgressBar progressBar;
    /**
     * Only its interstitialCounter is used, in onItemClick, to pace the interstitial.
     */
    public MainActivity mainActivity = new MainActivity();
    public String videoName;
    public DownloadProgressView downloadProgressView;
    public String videoId;
    public long pendingTime;
    public DownloadManager downloadManager;
    /**
     * Set to false on every video click; VideoFormatsCallback fills and shows formatMenu only
     * while it is true.
     */
    public Boolean audioOnly = false;
    /**
     * Cleared by VideoFormatsCallback when extraction ends, whether or not formats were found.
     */
    public boolean isDownloading;
    public PopupMenu formatMenu;
    public InterstitialAd interstitialAd;
    /**
     * List position for the next native ad; it grows by 4 per placed ad and is not reset, so ads
     * placed by later calls keep the spacing.
     */
    public int nextAdIndex = 3;
    public AdLoader adLoader;
    /**
     * Native ads loaded but not yet in videoList; they wait here while videoList is empty.
     */
    public List<UnifiedNativeAd> pendingAds = new ArrayList<>();

    /**
     * The adapter's click listener: VideoListAdapter casts its listener to this class and reads its
     * fragment.
     */
    public abstract static class Listener implements VideoListAdapter.OnVideoClickListener {
        public final VideoListFragment fragment;

        public Listener(VideoListFragment fragment) {
            this.fragment = fragment;
        }

        public abstract void onItemClick(int position);
    }

    public VideoListFragment(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        Activity activity = getActivity();
        String adId = getString(R.string.admob_app_id);
        hn2.f().c(activity,adId,null);

        // The view and its contents are built once per fragment instance; a recreated view gets
        // the same rootView back, so videos are not fetched and ads not requested again.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.recycler, parent, false);
            recyclerView = rootView.findViewById(R.id.my_recycler_view);
            swipeRefresh = rootView.findViewById(R.id.swiperefresh);
            videoList = new ArrayList<>();
            interstitialAd = new InterstitialAd(requireContext());
            String adUnitId = getString(R.string.interstitial_ad_unit_id);
            en2 adManager = interstitialAd.a;
            // the ad unit id may only be set once
            if (adManager.f != null) {
                throw new IllegalStateException("The ad unit ID can only be set once on InterstitialAd.");
            }
            adManager.f = adUnitId;
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.a.c(adRequest.a);

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
            adapter = new VideoListAdapter(getActivity(), videoList);
            recyclerView.setAdapter(adapter);
            adapter.itemClickListener = new Listener(this) {
                @Override
                public void onItemClick(int position) {
                    audioOnly = false;
                    // Ad entries share videoList with VideoInfo entries. Only VideoInfo positions
                    // open a video; clicks on ads do nothing here.
                    if (videoList.get(position) instanceof VideoInfo) {
                        // Worked example with interstitialCounter at 0: the first click shows the
                        // ad if loaded and moves the counter to 1; the second shows nothing and
                        // moves it to 2, which resets it to 0; the third shows again. The counter
                        // moves even when no ad is loaded.
                        if (interstitialAd.isLoaded() && mainActivity.interstitialCounter == 0) {
                            interstitialAd.show();
                        }
                        mainActivity.interstitialCounter++;
                        if (mainActivity.interstitialCounter == 2) {
                            mainActivity.interstitialCounter = 0;
                        }
                        interstitialAd.a.a(new InterstitialReloadListener(VideoListFragment.this));

                        VideoInfo video = (VideoInfo) videoList.get(position);
                        // This local videoId shadows the field, which a click leaves unchanged,
                        // while videoName is stored in its field.
                        String videoId = video.videoId;
                        videoName = video.title;
                        // An entry whose kind was not youtube#video has an empty id, giving a URL
                        // that ends in v= with nothing after it.
                        String youTubeUrl = "https://www.youtube.com/watch?v=" + videoId;
                        Log.i("test", youTubeUrl);

                        Intent intent = new Intent(rootView.getContext(), VideoActivity.class);
                        intent.putExtra("videoName", videoName);
                        intent.putExtra("url", youTubeUrl);
                        // online is true here, where url is a watch page address, and false in
                        // SavedFragmentListener, where url is a local file path.
                        intent.putExtra("online", true);
                        rootView.getContext().startActivity(intent);

                    }
                }
            };

            ConnectivityManager cm = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // No active network, or one that is not both available and connected, counts as
            // offline and sends the list to the cache.
            boolean isConnected = cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected();

            if (isConnected) {
                //connected internet
                new VideoListFragment.LoadVideosTask().execute(sourceUrl);


            } else {
                // An empty string means the cache file is missing or unreadable, which leads to
                // the toast below.
                String jsonFetch = readCachedJson(requireContext(), sourceUrl);
                if (!jsonFetch.equals("")) {
                    String json = readCachedJson(requireContext(), sourceUrl);
                    try {

                        JSONObject root;
                        JSONArray items;
                        JSONObject item;
                        JSONObject id;
                        String videoId = "";
                        JSONObject snippet;
                        JSONObject thumbnails;
                        JSONObject medium;
                        String url;
                        String title;
                        String publishedAt;

                        // Same parsing as fetchVideos, on the JSON object it cached. A missing key
                        // in any item throws JSONException and ends the loop: items already added
                        // stay in videoList, but the adapter is not notified.
                        root = new JSONObject(json);
                        items = root.getJSONArray("items");

                        for (int i = 0; i < items.length(); i++) {
                            item = items.getJSONObject(i);
                            id = item.getJSONObject("id");
                            snippet = item.getJSONObject("snippet");
                            thumbnails = snippet.getJSONObject("thumbnails");
                            medium = thumbnails.getJSONObject("medium");
                            VideoInfo videoItem = new VideoInfo();
                            switch (id.getString("kind")) {
                                case "youtube#video":
                                    videoId = id.getString("videoId");
                                    break;
                                default:
                                    videoId = "";
                                    break;
                            }
                            Log.i("url", videoId + "");

                            url = medium.getString("url");
                            title = snippet.getString("title");
                            publishedAt = snippet.getString("publishedAt");
                            videoItem.thumbnailUrl = url;
                            videoItem.title = title;
                            videoItem.publishedAt = publishedAt;
                            videoItem.videoId = videoId;
                            videoList.add(videoItem);

                        }
                        recyclerView.setAdapter(adapter);
                        adapter.notifyDataSetChanged();


                    } catch (NullPointerException ex) {
                        ex.printStackTrace();
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Toast.makeText(getContext(), "No Internet! Please check your Data connection", Toast.LENGTH_LONG).show();
                }
            }
            // Called whether or not videos loaded; ads arriving before the list fills stay in
            // pendingAds until fetchVideos places them.
            loadNativeAd();

            swipeRefresh.setOnRefreshListener(new RefreshListener(this));
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view that still has a parent cannot be added to another container, so the retained
        // rootView is detached here for onCreateView to return again. removeAllViews drops every
        // child of that parent, not only rootView.
        if (rootView != null) {
            ViewGroup parentViewGroup = (ViewGroup) rootView.getParent();
            if (parentViewGroup != null) {
                parentViewGroup.removeAllViews();
            }
        }
    }


    /**
     * doInBackground only queues the Volley request and returns at once; the list fills later in
     * onResponse, so onPostExecute's notify and dialog dismissal may run before the videos arrive.
     */
    @SuppressLint("StaticFieldLeak")
    public class LoadVideosTask extends AsyncTask<String, Integer, String> {        //first type for input parameter, 2nd for progress,3rd for output result
        @Override
        public String doInBackground(String... strings) {
            fetchVideos();
            return "";
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            adapter.notifyDataSetChanged(); //automatically update adapter when data get change to UI
            progressDialog.dismiss();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("please wait...");
            progressDialog.setIndeterminate(false);
            progressDialog.setCancelable(true);
            progressDialog.show();

        }

    }

    /**
     * Writes jsonResponse to internal storage under the last path segment of source_url, so a URL
     * whose path ends in /comedy writes the file comedy, replacing any earlier content. IO errors
     * and a URL with no path segment are silently ignored, leaving an older cache in place.
     */
    public static void saveToFile(VideoListFragment videoListFragment, Context context, String jsonResponse, String source_url) {
        try (FileWriter file = new FileWriter(new File(context.getFilesDir(), Uri.parse(source_url).getLastPathSegment()));) {
            file.write(jsonResponse);
        } catch (IOException | NullPointerException e) {

        }
    }

    /**
     * Opens the file saveToFile writes for the same URL and joins its lines without separators,
     * which keeps the JSON intact because saveToFile stores JSONObject.toString(), a single line.
     * Returns an empty string when the file is missing or unreadable.
     */
    public String readCachedJson(Context context, String source_url) {
        try {
            InputStream inputStream = context.openFileInput(Uri.parse(source_url).getLastPathSegment());
            String ret = "";
            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    stringBuilder.append(receiveString);
                }

                inputStream.close();
                ret = stringBuilder.toString();
            }
            return ret;
        } catch (FileNotFoundException e) {
            Log.e("login activity", "File not found: " + e.toString());
            return "";
        } catch (IOException e) {
            Log.e("login activity", "Can not read file: " + e.toString());
            return "";
        }

    }


    /**
     * Requests native ads for the native ad unit id in resources. Each loaded ad is appended to
     * pendingAds and, once the loader is no longer loading, the ads are placed into videoList.
     * Load failures are only logged; if the loader cannot be built, adLoader is null and nothing
     * is requested.
     */
    public final void loadNativeAd() {
        Activity activity = getActivity();
        String id = getString(R.string.native_ad_unit_id);
        Objects.requireNonNull(activity, "context cannot be null");
        hk2 clientFactory = sk2.j.b;
        gl2 builder = (gl2) new nk2(clientFactory, activity, id, new ta()).b(activity, false);
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener = new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd ad) {
                pendingAds.add(ad);
                // A native ad loaded successfully, check if the ad loader has finished loading
                // and if so, insert the ads into the list.
                boolean loading;
                try {
                    // adLoader is read inside this callback, and it is assigned below before any
                    // ad is requested. A RemoteException counts as not loading, so the ads
                    // collected so far are placed.
                    loading = adLoader.b.i();
                } catch (RemoteException e) {
                    d.e.b.c.c.k.x2("Failed to check if ad is loading.", e);
                    loading = false;
                }
                if (!loading) {
                    insertAdsInMenuItems();
                }
            }
        };
        try {
            builder.Y5(new i5(listener));
        } catch (RemoteException e) {
            d.e.b.c.c.k.x2("Failed to add google native ad listener", e);
        }

        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e("MainActivity", "The previous native ad failed to load. Attempting to load another.");
            }
        };
        try {
            builder.p5(new nj2(adListener));
        } catch (RemoteException e) {
            d.e.b.c.c.k.x2("Failed to set AdListener.", e);
        }

        AdLoader loader;
        try {
            loader = new AdLoader(activity, builder.k6());
        } catch (RemoteException e) {
            d.e.b.c.c.k.s2("Failed to build AdLoader.", e);
            loader = null;
        }
        adLoader = loader;
        dn2 builder2 = new dn2();
        builder2.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        an2 adRequest = new an2(builder2);
        try {
            if (loader != null) {
                loader.b.V1(vj2.a(loader.a, adRequest), 5);
            }
        } catch (RemoteException e) {
            d.e.b.c.c.k.s2("Failed to load ads.", e);
        }

    }

    /**
     * The response is fetched as a string. The text of its wp-block-preformatted elements must be
     * a JSON object holding an items array. Request errors are ignored.
     */
    public final void fetchVideos() {
        // A new request queue is created on every call, including each pull-to-refresh.
        RequestQueue queue = Volley.newRequestQueue(requireContext());

        Request stringRequest = new StringRequest(Request.Method.GET, sourceUrl, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                String string = (String) response;
                try {
                    // Elements.text() joins the text of all matching elements with spaces. A page
                    // without any gives an empty string, the JSONObject constructor then throws
                    // JSONException, and videoList stays as it was.
                    Elements info = Jsoup.parse(string, "UTF-8").getElementsByClass("wp-block-preformatted");
                    JSONObject root = new JSONObject(info.text());
                    JSONArray items = root.getJSONArray("items");

                    JSONObject item;
                    JSONObject id;
                    JSONObject snippet;
                    JSONObject thumbnails;
                    JSONObject medium;
                    String videoId = "";
                    String url;
                    String title;
                    String publishedAt;
                    // Only this extracted JSON object is cached, not the page's HTML, which is the
                    // form the offline branch of onCreateView parses directly.
                    String json = root.toString();

                    for (int i = 0; i < items.length(); i++) {
                        item = items.getJSONObject(i);
                        id = item.getJSONObject("id");
                        snippet = item.getJSONObject("snippet");
                        thumbnails = snippet.getJSONObject("thumbnails");
                        medium = thumbnails.getJSONObject("medium");
                        VideoInfo videoItem = new VideoInfo();
                        switch (id.getString("kind")) {
                            case "youtube#video":
                                videoId = id.getString("videoId");
                                break;
                            default:
                                videoId = "";
                                break;
                        }
                        Log.i("url", videoId + "");
                        url = medium.getString("url");
                        title = snippet.getString("title");
                        publishedAt = snippet.getString("publishedAt");
                        videoItem.thumbnailUrl = url;
                        videoItem.title = title;
                        videoItem.publishedAt = publishedAt;
                        videoItem.videoId = videoId;
                        videoList.add(videoItem);

                    }
                    // Caching, ad placement and the adapter update run only after every item
                    // parsed; an exception partway leaves the items added so far in videoList with
                    // no adapter update.
                    saveToFile(VideoListFragment.this, requireContext(), json,sourceUrl);
                    // Ads that loaded before the videos came are placed now.
                    insertAdsInMenuItems();
                    recyclerView.setAdapter(adapter);
                    adapter.notifyDataSetChanged();


                } catch (JSONException e1) {
                    e1.printStackTrace();
                } catch (NullPointerException e1) {
                    e1.printStackTrace();
                }

            }
        },
                error -> { });
        // 30 second timeout, no retries, backoff multiplier 1.
        stringRequest.mRetryPolicy = new DefaultRetryPolicy(30000, 0, 1.0F);
        queue.add(stringRequest);
    }

    /**
     * With no videos yet nothing is inserted and the ads stay in pendingAds. Starting from 3, ads
     * go to 3, 7 and 11, so each ad follows three videos; an ad whose position lies beyond the list
     * is left out. Placed ads leave pendingAds, and the adapter is told.
     */
    private void insertAdsInMenuItems() {
        if (videoList.size() <= 0) {
            return;
        }

        for (UnifiedNativeAd ad : pendingAds) {
            // Example: with 5 videos the first ad goes to 3 (size 6) and nextAdIndex becomes 7,
            // which exceeds 6, so the loop stops and the clear below drops the other ads. An index
            // equal to the size appends the ad at the end.
            if (nextAdIndex > videoList.size()) {
                break;
            }
            videoList.add(nextAdIndex,ad);
            // Adding 4 rather than 3 accounts for the ad just inserted, which shifts every later
            // video by one.
            nextAdIndex += 4;
        }
        pendingAds.clear();
        adapter.notifyDataSetChanged();
    }

}
