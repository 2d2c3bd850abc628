// Stand-in for the ad SDK's AdLoader: a its context, b its loader.
package com.google.android.gms.ads;

import android.content.Context;

import d.e.b.c.f.a.gl2;

public class AdLoader {
    public final Context a;
    public final gl2 b;

    public AdLoader(Context context, gl2 loader) {
        a = context;
        b = loader;
    }
}
