package com.toyonnet.funnycomedy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.saved.LoadCallback;
import app.saved.SavedAdListener;
import app.saved.SavedFragmentListener;
import app.saved.SavedVideoAdapter;
import app.saved.SwipeDeleteCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the saved videos, read from the folder that DownloadCallback writes (filesDir +
 * "savedvideo", one description file a video, named by its title). A click plays the saved file;
 * a swipe asks whether to delete it.
 */
public class Saved_Fragment extends Fragment {
    public ArrayList<String> savedVideos = new ArrayList<>();
    public SavedVideoAdapter adapter;
    public InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        d.e.b.c.f.a.hn2.f().c(getActivity(), getString(R.string.admob_app_id), LoadCallback.INSTANCE);
        interstitialAd = new InterstitialAd(requireContext());
        interstitialAd.a.f = getString(R.string.interstitial_ad_unit_id);
        interstitialAd.a.a(new SavedAdListener(this));
        interstitialAd.loadAd(new AdRequest.Builder().build());

        View rootView = inflater.inflate(R.layout.recycler, parent, false);
        RecyclerView recyclerView = rootView.findViewById(R.id.my_recycler_view);
        savedVideos.clear();
        String[] names = new File(requireContext().getFilesDir() + "savedvideo").list();
        if (names != null) {
            Arrays.sort(names);
            savedVideos.addAll(Arrays.asList(names));
        }
        adapter = new SavedVideoAdapter(savedVideos, new SavedFragmentListener(this));
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        new ItemTouchHelper(new SwipeDeleteCallback(this)).attachToRecyclerView(recyclerView);
        return rootView;
    }

    /**
     * The saved video file of this title (title + ".mp4" in the app's external files folder, where
     * the downloads go), or null. Needs no attached activity.
     */
    public String findVideoFile(String name) {
        File file = new File(AppController.getInstance().getExternalFilesDir(null), name + ".mp4");
        return file.exists() ? file.getPath() : null;
    }
}
