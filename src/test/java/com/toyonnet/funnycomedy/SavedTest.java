/*
 * Robolectric tests of the saved-videos screen. savedScreen writes two saved videos the way a
 * finished download leaves them, starts the app and opens the screen from the menu; each test then
 * clicks or swipes a row and checks the dialog, the started player and the files left on disk. The
 * activity field lets saved() find the Saved_Fragment added on top of the list.
 */
package com.toyonnet.funnycomedy;

import static com.toyonnet.funnycomedy.StartApp.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedTest {
    MainActivity activity;

    /** Saves two videos as a download does, starts the app and opens the saved screen from its menu. */
    RecyclerView savedScreen() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        for (String name : new String[]{"Office Pranks", "Stand-up Night"}) {
            // The folder name is appended to the filesDir path with no separator, as the app
            // builds it, so the folder sits next to filesDir and not inside it.
            File folder = new File(app.getFilesDir() + "savedvideo");
            folder.mkdir();
            // The description file holds id, title and URL lines; the screen lists only the file
            // names.
            Files.write(new File(folder, name).toPath(), ("id\n" + name + "\nurl").getBytes());
            // A one-byte .mp4 is enough, since findVideoFile only checks that the file exists.
            Files.write(new File(app.getExternalFilesDir(null), name + ".mp4").toPath(), new byte[]{1});
        }
        activity = startMain();
        shadowOf(activity).clickMenuItem(Menu.FIRST);
        // One second lets the fragment transaction commit and the list lay out.
        pass(1);
        return saved().getView().findViewById(R.id.my_recycler_view);
    }

    Saved_Fragment saved() {
        return (Saved_Fragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    void swipe(RecyclerView list, int row) {
        long now = SystemClock.uptimeMillis();
        // The swipe starts 5 px inside the row's top left and moves almost the list's full width
        // to the right, far enough for ItemTouchHelper to count it as a swipe.
        float y = list.getChildAt(row).getTop() + 5;
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, list.getWidth() - 5, y, 0));
    }

    @Test
    public void aClickPlaysTheSavedFileAfterAnAdThatReloads() throws Exception {
        RecyclerView list = savedScreen();
        assertEquals(2, list.getChildCount());
        assertEquals("Office Pranks", ((TextView) list.getChildAt(0)).getText().toString());
        // Row 1 is "Stand-up Night", because the names are sorted and "Office Pranks" comes first.
        list.getChildAt(1).performClick();
        // Here the interstitial shows as the latest AlertDialog; dismissing it and letting a
        // second pass makes the fragment load a new ad.
        AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        pass(1);
        assertTrue(saved().interstitialAd.isLoaded());

        Intent intent = shadowOf(activity).getNextStartedActivity();
        String path = new File(activity.getExternalFilesDir(null), "Stand-up Night.mp4").getPath();
        assertEquals("Stand-up Night", intent.getStringExtra("videoName"));
        assertEquals(path, intent.getStringExtra("url"));
        // A saved file plays offline: online is false and the url is the local path, which
        // VideoActivity gives to setVideoPath.
        assertFalse(intent.getBooleanExtra("online", true));
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
        assertEquals(path, shadowOf(player.videoView).getVideoPath());
    }

    @Test
    public void swipingAndConfirmingDeletesTheVideo() throws Exception {
        RecyclerView list = savedScreen();
        swipe(list, 1);
        // The positive button removes both the description file and the .mp4 and takes the row out
        // of the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        pass(1);
        assertEquals(activity.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getChildCount());
        assertFalse(new File(activity.getFilesDir() + "savedvideo", "Stand-up Night").exists());
        assertFalse(new File(activity.getExternalFilesDir(null), "Stand-up Night.mp4").exists());

        // Popping the back stack shows the hidden list again; its first row keeps the completed
        // icon until a layout pass rebinds it with the download icon, and after that the row
        // offers its formats again.
        activity.getFragmentManager().popBackStack();
        pass(1);
        ImageView icon = list(activity).getChildAt(0).findViewById(R.id.download_icon);
        assertEquals(R.drawable.complete_downloaded, ListTest.resourceOf(icon));
        list(activity).requestLayout();
        pass(1);
        assertEquals(R.drawable.download_icon, ListTest.resourceOf(icon));
        VideoTest.formatPopup(activity, 0);
    }

    @Test
    public void swipingAndCancellingKeepsTheVideo() throws Exception {
        RecyclerView list = savedScreen();
        swipe(list, 0);
        // The swiped row stays moved while the dialog is open; cancelling puts it back at
        // translation 0 and keeps both files.
        assertNotEquals(0, list.getChildAt(0).getTranslationX(), 0);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        pass(1);
        assertEquals(2, list.getChildCount());
        assertEquals(0, list.getChildAt(0).getTranslationX(), 0);
        assertTrue(new File(activity.getFilesDir() + "savedvideo", "Office Pranks").exists());
        assertTrue(new File(activity.getExternalFilesDir(null), "Office Pranks.mp4").exists());
    }
}
