/*
 * Robolectric tests of the main video list, started against the local site through StartApp. They
 * check the rows and thumbnails, the page JSON cached in filesDir, the date texts, offline starts,
 * pull-to-refresh and the native ads placed among the videos. The static helpers are reused by
 * SavedTest and VideoTest to find the list fragment, read a row's text and tell which drawable
 * resource an ImageView shows.
 */
package com.toyonnet.funnycomedy;

import static com.toyonnet.funnycomedy.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.saved.VideoInfo;
import app.saved.VideoListFragment;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import java.io.File;
import java.nio.file.Files;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ListTest {

    /**
     * Valid only while the list fragment is the one found in the content container; after
     * Saved_Fragment is added on top, findFragmentById returns that instead.
     */
    static VideoListFragment listFragment(MainActivity activity) {
        return (VideoListFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource id Robolectric recorded when it created the drawable, so an icon can be
     * compared with an R.drawable value.
     */
    static int resourceOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listsThePageOnlineAndCachesItsJson() throws Exception {
        MainActivity activity = startMain();
        // Checked right after startup, while the progress dialog is still the latest dialog.
        assertEquals("please wait...", shadowOf((ProgressDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        RecyclerView list = list(activity);
        // The 16 page videos before any ad is inserted; nativeAdsStandAtEveryFourthPosition lets
        // six seconds pass and then sees 21 rows.
        assertEquals(16, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Stand-up Night", text(row, R.id.txt));
        assertEquals("Street Magic Fails", text(list.getChildAt(3), R.id.txt));
        assertEquals(R.drawable.download_icon, resourceOf(row.findViewById(R.id.download_icon)));
        ImageView thumbnail = row.findViewById(R.id.imagie);
        // The thumbnail loads asynchronously, so the looper is run until the ImageView holds a
        // bitmap.
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        assertEquals(1000, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getWidth());
        assertEquals(700, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getHeight());
        // A successful load writes the page JSON to filesDir/comedy, which the offline test then
        // reads back.
        String cache = new String(Files.readAllBytes(new File(activity.getFilesDir(), "comedy").toPath()));
        assertTrue(cache.startsWith("{") && cache.contains("Comedy Club Open Mic"));
        // The activity's Application is the AppController singleton, and its queue is created once
        // and then reused.
        assertSame(activity.getApplication(), AppController.getInstance());
        assertSame(AppController.getInstance().getRequestManager(), AppController.getInstance().getRequestManager());
    }

    @Test
    public void offlineListsTheCacheOrToasts() throws Exception {
        // startMain runs first so the comedy cache exists before the network is turned off.
        File cache = new File(startMain().getFilesDir(), "comedy");
        // A null active network sends every activity built after this line down the offline path.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(16, list(activity).getChildCount());
        assertEquals("Stand-up Night", text(list(activity).getChildAt(0), R.id.txt));

        // With the cache gone as well, an offline start has nothing to show: it toasts and the
        // list stays empty.
        assertTrue(cache.delete());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("No Internet! Please check your Data connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, list(activity).getChildCount());
    }

    @Test
    public void dateTextThisYearOtherYearsAndUnparsable() throws Exception {
        MainActivity activity = startMain();
        VideoListFragment fragment = listFragment(activity);
        fragment.videoList.clear();
        // The current year is used so the first date takes the this-year format, which leaves out
        // the year.
        int year = Calendar.getInstance().get(Calendar.YEAR);
        for (String published : new String[]{year + "-03-05T14:05:00Z", "2019-03-05T09:30:00Z", "yesterday"}) {
            VideoInfo video = new VideoInfo();
            video.title = published;
            video.thumbnailUrl = "http://127.0.0.1:8089/thumbs/a.png";
            video.publishedAt = published;
            fragment.videoList.add(video);
        }
        TimeZone zone = TimeZone.getDefault();
        // GMT+02:00 fixes the expected texts: 14:05 UTC shows as 4:05 pm and 09:30 UTC as 11:30
        // am. The finally block restores the zone so later tests keep the default.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        try {
            // The times are in UTC and show in the device's zone.
            fragment.adapter.notifyDataSetChanged();
            RecyclerView list = list(activity);
            // This year shows month, day and time; another year shows day/month/year, so
            // 05/03/2019 is 5 March; "yesterday" can't be parsed and gives an empty text.
            assertEquals(" Mar 5,  4:05 pm", text(list.getChildAt(0), R.id.date_txt));
            assertEquals("05/03/2019,  11:30 am", text(list.getChildAt(1), R.id.date_txt));
            assertEquals("", text(list.getChildAt(2), R.id.date_txt));
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void aPageWhoseJsonLacksAKeyKeepsTheItemsBeforeItAndNoCache() throws Exception {
        MainActivity activity = startMain();
        File page = new File(activity.getCacheDir(), "broken");
        // The last %s puts in the publishedAt field, or nothing for item 2.
        String item = "{\"id\":{\"kind\":\"youtube#video\",\"videoId\":\"v%d\"},\"snippet\":{\"title\":\"Video %d\",%s"
                + "\"thumbnails\":{\"medium\":{\"url\":\"http://127.0.0.1:8089/thumbs/a.png\"}}}}";
        String published = "\"publishedAt\":\"2019-03-05T14:05:00Z\",";
        // The JSON sits in a pre block of a page read by file URL; item 2 lacks publishedAt, so
        // only item 1 reaches videoList, item 3 is not added, and filesDir/broken must not exist.
        Files.write(page.toPath(), ("<pre class=\"wp-block-preformatted\">{\"items\":[" + String.format(item, 1, 1, published)
                + "," + String.format(item, 2, 2, "") + "," + String.format(item, 3, 3, published) + "]}</pre>").getBytes());
        activity.getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new VideoListFragment(page.toURI().toString())).commitNow();
        waitFor(() -> listFragment(activity).videoList.size() > 0);
        assertEquals(1, listFragment(activity).videoList.size());
        assertFalse(new File(activity.getFilesDir(), "broken").exists());
        pass(6);
        // No ad position fits a list of one video.
        assertEquals(1, listFragment(activity).videoList.size());
    }

    @Test
    public void pullingDownReloadsTheList() throws Exception {
        MainActivity activity = startMain();
        File cache = new File(activity.getFilesDir(), "comedy");
        // Deleting the cache first means its return proves that the pull fetched the page again.
        assertTrue(cache.delete());
        SwipeRefreshLayout refresh = activity.findViewById(R.id.swiperefresh);
        long now = SystemClock.uptimeMillis();
        // A down at y=20 and a move to y=300 pull 280 pixels; right after the gesture isRefreshing
        // is false, and the reload shows only through the cache file and the refilled list.
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 20, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, 300, 0));
        assertFalse(refresh.isRefreshing());
        waitFor(cache::exists);
        waitFor(() -> list(activity).getChildCount() > 0);
        assertEquals(16, list(activity).getChildCount());
    }

    @Test
    public void nativeAdsStandAtEveryFourthPosition() throws Exception {
        MainActivity activity = startMain();
        // Six seconds let the ads load and be placed into videoList.
        pass(6);
        RecyclerView list = list(activity);
        assertEquals(21, list.getChildCount());
        // One ad after each three videos puts ads at 3, 7, 11, 15 and 19, so 16 videos plus 5 ads
        // make 21 rows.
        for (int position : new int[]{3, 7, 11, 15, 19}) {
            View row = list.getChildAt(position);
            assertEquals("ad", row.getTag());
            assertEquals("Open", text(row, R.id.ad_call_to_action));
            // An ad without a price leaves the price view invisible; the loop below checks the
            // same for the other optional assets of row 7.
            assertEquals(View.INVISIBLE, row.findViewById(R.id.ad_price).getVisibility());
        }
        View row = list.getChildAt(7);
        assertEquals("Ad 2", text(row, R.id.ad_headline));
        assertEquals("Plain stand-in ad 2", text(row, R.id.ad_body));
        for (int id : new int[]{R.id.ad_app_icon, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, row.findViewById(id).getVisibility());
        }

        Drawable icon = new ColorDrawable();
        // videoList holds ads next to VideoInfo items, so element 7 can be swapped for an ad that
        // has every asset; after rebinding, each asset shows and becomes visible.
        listFragment(activity).videoList.set(7, new UnifiedNativeAd("Full", "All assets", "Buy") {
            public String getAdvertiser() { return "Maker"; }
            public NativeAd.Image getIcon() { return new NativeAd.Image() { public Drawable getDrawable() { return icon; } }; }
            public String getPrice() { return "$1"; }
            public Double getStarRating() { return 4.0; }
            public String getStore() { return "Store"; }
        });
        listFragment(activity).adapter.notifyDataSetChanged();
        // Row 7 is looked up again because the rebind may have put a different view there.
        row = list.getChildAt(7);
        assertEquals("Maker", text(row, R.id.ad_advertiser));
        assertEquals("$1", text(row, R.id.ad_price));
        assertEquals("Store", text(row, R.id.ad_store));
        // The Double rating 4.0 reaches the RatingBar as 4.0f.
        assertEquals(4.0f, ((RatingBar) row.findViewById(R.id.ad_stars)).getRating(), 0);
        assertSame(icon, ((ImageView) row.findViewById(R.id.ad_app_icon)).getDrawable());
        for (int id : new int[]{R.id.ad_app_icon, R.id.ad_price, R.id.ad_store, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.VISIBLE, row.findViewById(id).getVisibility());
        }
    }
}
