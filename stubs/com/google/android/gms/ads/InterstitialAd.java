// Stand-in for the ad SDK's InterstitialAd, working through its manager a.
package com.google.android.gms.ads;

import android.content.Context;

import d.e.b.c.f.a.en2;

public class InterstitialAd {
    public final en2 a;

    public InterstitialAd(Context context) {
        a = new en2(context);
    }

    public boolean isLoaded() {
        return a.isLoaded();
    }

    public void loadAd(AdRequest request) {
        a.c(request.a);
    }

    public void show() {
        a.show();
    }
}
