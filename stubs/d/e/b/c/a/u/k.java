// Stand-in for the ad SDK's UnifiedNativeAd (shrunk name d.e.b.c.a.u.k): a plain ad has a headline
// (d), body (b) and call to action (c), and lacks the optional icon (e), price (g), stars (h), store
// (i) and advertiser (a).
package d.e.b.c.a.u;

public class k {
    private final String headline;
    private final String body;
    private final String callToAction;

    public k(String headline, String body, String callToAction) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String a() {
        return null;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public c_2.b_2 e() {
        return null;
    }

    public String g() {
        return null;
    }

    public Double h() {
        return null;
    }

    public String i() {
        return null;
    }

    /** OnUnifiedNativeAdLoadedListener. */
    public interface a_2 {
        void d(k ad);
    }
}
