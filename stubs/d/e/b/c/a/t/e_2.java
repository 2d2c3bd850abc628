// Stand-in for the ad SDK's InterstitialAd (shrunk name d.e.b.c.a.t.e_2): a() loaded, b(request)
// load, c() show, through its manager a.
package d.e.b.c.a.t;

import android.content.Context;

import d.e.b.c.f.a.en2;

public class e_2 {
    public final en2 a;

    public e_2(Context context) {
        a = new en2(context);
    }

    public boolean a() {
        return a.isLoaded();
    }

    public void b(c_2 request) {
        a.c(request.a);
    }

    public void c() {
        a.show();
    }
}
