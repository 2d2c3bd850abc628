/*
 * Robolectric tests of playing and downloading list videos: row clicks that start VideoActivity
 * with an interstitial on every other click, the format popup behind the download icon, picking a
 * format, and what a successful or failed DownloadManager request leaves in the row and on disk.
 * formatPopup opens a row's popup and waits for it; SavedTest uses it too, to check that a row
 * offers formats again.
 */
package com.toyonnet.funnycomedy;

import static com.toyonnet.funnycomedy.ListTest.resourceOf;
import static com.toyonnet.funnycomedy.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;

import app.saved.VideoFormatsCallback;
import app.saved.VideoListFragment;

import at.huber.youtubeExtractor.Format;
import at.huber.youtubeExtractor.VideoMeta;
import at.huber.youtubeExtractor.YtFile;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    static PopupMenu formatPopup(MainActivity activity, int row) throws Exception {
        // Clearing the latest popup first lets waitFor tell a new popup from one left by an
        // earlier click.
        ShadowPopupMenu.setLatestPopupMenu(null);
        list(activity).getChildAt(row).findViewById(R.id.download_icon).performClick();
        // The popup appears only after the formats have been extracted, which happens
        // asynchronously.
        waitFor(() -> ShadowPopupMenu.getLatestPopupMenu() != null);
        return ShadowPopupMenu.getLatestPopupMenu();
    }

    static List<String> titles(Menu menu) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        return titles;
    }

    @Test
    public void clickingARowShowsAnAdEveryOtherTimeAndPlaysTheVideo() throws Exception {
        MainActivity activity = startMain();
        View title = list(activity).getChildAt(0).findViewById(R.id.txt);
        title.performClick();
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        // The player is started by the same click that shows the ad; it does not wait for the ad
        // to close.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Stand-up Night", intent.getStringExtra("videoName"));
        assertEquals("https://www.youtube.com/watch?v=vid01", intent.getStringExtra("url"));
        assertTrue(intent.getBooleanExtra("online", false));

        VideoListFragment fragment = ListTest.listFragment(activity);
        // The shown ad is used up, and a new one is loaded only after dismissal and a second of
        // looper time.
        assertFalse(fragment.interstitialAd.isLoaded());
        ad.dismiss();
        pass(1);
        assertTrue(fragment.interstitialAd.isLoaded());
        // MainActivity.interstitialCounter counts the clicks, so the second click shows no ad and
        // the first dialog stays the latest, while the third click shows a new one.
        title.performClick();
        assertSame(ad, ShadowAlertDialog.getLatestAlertDialog());
        title.performClick();
        assertNotSame(ad, ShadowAlertDialog.getLatestAlertDialog());

        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        // Extraction completes asynchronously, so the test waits until the VideoView has a URI.
        waitFor(() -> shadowOf(player.videoView).getVideoURIString() != null);
        // The stream played is the first one the extractor returns among formats that have video.
        assertEquals("http://127.0.0.1:8089/media/vid01-18.mp4", shadowOf(player.videoView).getVideoURIString());
    }

    @Test
    public void theDownloadIconOffersTheFormatsOfAtLeast360pOrToasts() throws Exception {
        MainActivity activity = startMain();
        // Row 0 offers a header entry followed by the 360p and larger formats, dash video and dash
        // audio among them; row 2 has no such format, so it toasts and opens no popup.
        assertEquals(List.of("Choose Video Quality", "360p", "720p", "1080p dash", "Audio 128 kbit/s dash"),
                titles(formatPopup(activity, 0).getMenu()));
        ShadowPopupMenu.setLatestPopupMenu(null);
        list(activity).getChildAt(2).findViewById(R.id.download_icon).performClick();
        waitFor(() -> activity.getString(R.string.download_not_avail).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
    }

    @Test
    public void aSingleFormatIsTheDefaultWhenNoMenuIsFilled() throws Exception {
        MainActivity activity = startMain();
        VideoListFragment fragment = ListTest.listFragment(activity);
        SparseArray<YtFile> files = new SparseArray<>();
        files.put(18, new YtFile(new Format(360, 96, false), "http://127.0.0.1:8089/media/one.mp4"));
        fragment.progressBar = new android.widget.ProgressBar(activity);
        // The callback is called directly with a single format and no popup built; it still
        // records that format in fragment.formats.
        new VideoFormatsCallback(fragment, activity).onExtractionComplete(files, new VideoMeta("One"));
        assertEquals(1, fragment.formats.size());
    }

    @Test
    public void eachEntryDownloadsItsFormatAndASuccessMarksTheRow() throws Exception {
        MainActivity activity = startMain();
        PopupMenu popup = formatPopup(activity, 0);
        ShadowDownloadManager downloads = shadowOf(activity.getSystemService(DownloadManager.class));
        // Item 0 is the header: clicking it returns false and queues no download.
        assertFalse(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0)));
        assertEquals(0, downloads.getRequestCount());
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(1));
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(2));
        // Each other item queues its own request, in click order.
        assertEquals(2, downloads.getRequestCount());
        DownloadManager.Request first = downloads.getRequest(0);
        DownloadManager.Request second = downloads.getRequest(1);
        assertEquals("http://127.0.0.1:8089/media/vid01-18.mp4", shadowOf(first).getUri().toString());
        assertEquals("http://127.0.0.1:8089/media/vid01-22.mp4", shadowOf(second).getUri().toString());
        File video = new File(shadowOf(second).getDestination().getPath());
        // The destination is the title plus .mp4 in the external files folder, the same path that
        // Saved_Fragment.findVideoFile checks.
        assertEquals(new File(activity.getExternalFilesDir(null), "Stand-up Night.mp4"), video);

        // The test writes the file itself because no real download runs; both requests then report
        // success.
        Files.write(video.toPath(), new byte[]{1, 2, 3});
        shadowOf(first).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        shadowOf(second).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        pass(1);
        assertEquals("Download successful", ShadowToast.getTextOfLatestToast());
        File description = new File(activity.getFilesDir() + "savedvideo", "Stand-up Night");
        // The description file is named by the title and holds video id, title and thumbnail URL
        // on three lines.
        assertEquals("vid01\nStand-up Night\nhttp://127.0.0.1:8089/thumbs/b.png", new String(Files.readAllBytes(description.toPath())));
        ImageView icon = list(activity).getChildAt(0).findViewById(R.id.download_icon);
        // A success gives row 0 the completed icon; after a layout pass it still shows, and
        // clicking it toasts that the video is already downloaded instead of opening the popup.
        assertEquals(R.drawable.complete_downloaded, resourceOf(icon));
        assertEquals(View.VISIBLE, icon.getVisibility());
        list(activity).requestLayout();
        pass(1);
        icon.performClick();
        assertEquals(activity.getString(R.string.downloaded_already), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedDownloadShowsTheIconAgainAndSavesNothing() throws Exception {
        MainActivity activity = startMain();
        PopupMenu popup = formatPopup(activity, 0);
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(2));
        ImageView icon = list(activity).getChildAt(0).findViewById(R.id.download_icon);
        // The icon is hidden while the download runs.
        assertEquals(View.INVISIBLE, icon.getVisibility());
        DownloadManager.Request request = shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0);
        // A failed status brings back the normal icon and writes no description file.
        shadowOf(request).setStatus(DownloadManager.STATUS_FAILED);
        pass(1);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertEquals(R.drawable.download_icon, resourceOf(icon));
        assertFalse(new File(activity.getFilesDir() + "savedvideo", "Stand-up Night").exists());
    }
}
