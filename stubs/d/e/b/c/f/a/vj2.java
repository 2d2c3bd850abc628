// Stand-in for the ad SDK's request parcel maker (shrunk name d.e.b.c.f.a.vj2): the request goes as it is.
package d.e.b.c.f.a;

import android.content.Context;

public class vj2 {
    public static an2 a(Context context, an2 request) {
        return request;
    }
}
