// Stand-in for the ad SDK's AdRequest and its Builder: a is the internal request.
package com.google.android.gms.ads;

import d.e.b.c.f.a.an2;
import d.e.b.c.f.a.dn2;

public class AdRequest {
    public final an2 a;

    AdRequest(dn2 builder) {
        a = new an2(builder);
    }

    public static class Builder {
        private final dn2 builder = new dn2();

        public AdRequest build() {
            return new AdRequest(builder);
        }
    }
}
