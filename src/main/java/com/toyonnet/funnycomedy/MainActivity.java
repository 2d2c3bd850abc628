package com.toyonnet.funnycomedy;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import app.saved.VideoListFragment;

/**
 * Shows the video list of the source page; the options menu leads to the saved videos.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Counts the clicks that open a video, so that an interstitial shows on every other one.
     */
    public int interstitialCounter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction()
                    .add(android.R.id.content, new VideoListFragment(getString(R.string.source_url))).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(Menu.NONE, Menu.FIRST, Menu.NONE, R.string.saved_videos);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != Menu.FIRST) {
            return super.onOptionsItemSelected(item);
        }
        // Hidden, not replaced: VideoListFragment.onDestroyView removes every view of the container, the new one too.
        getFragmentManager().beginTransaction().hide(getFragmentManager().findFragmentById(android.R.id.content))
                .add(android.R.id.content, new Saved_Fragment()).addToBackStack(null).commit();
        return true;
    }
}
