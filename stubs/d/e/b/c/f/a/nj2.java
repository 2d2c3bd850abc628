// Stand-in for the ad SDK's ad listener wrapper (shrunk name d.e.b.c.f.a.nj2): the stand-in loader
// never fails, so the listener is not called.
package d.e.b.c.f.a;

import com.google.android.gms.ads.AdListener;

public class nj2 {
    public nj2(AdListener adListener) {
    }
}
