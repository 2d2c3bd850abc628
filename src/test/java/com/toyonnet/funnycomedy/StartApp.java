package com.toyonnet.funnycomedy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import site.SiteServer;

/**
 * Starts the app: the stand-in site, then MainActivity under Robolectric, and prints what the list
 * screen shows once the videos and the ads have come. Run: mvn -q -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static MainActivity startMain() throws Exception {
        SiteServer.start();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> list(activity) != null && list(activity).getChildCount() > 0);
        return activity;
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.my_recycler_view);
    }

    /** Runs the main looper until done, for five seconds at most, and fails when it is not. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    /** Lets time pass on the main looper (ads, download polls, layout passes). */
    static void pass(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = startMain();
        pass(6);
        RecyclerView list = list(activity);
        System.out.println("List screen of " + activity.getString(R.string.source_url) + ": " + list.getChildCount() + " rows");
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if ("video_list".equals(row.getTag())) {
                System.out.println(i + ": " + ((TextView) row.findViewById(R.id.txt)).getText()
                        + " |" + ((TextView) row.findViewById(R.id.date_txt)).getText());
            } else {
                System.out.println(i + ": [ad] " + ((TextView) row.findViewById(R.id.ad_headline)).getText()
                        + " - " + ((TextView) row.findViewById(R.id.ad_body)).getText());
            }
        }
    }
}
