// Stand-in for the ad SDK's native loader builder task (shrunk name d.e.b.c.f.a.nk2): b makes the builder.
package d.e.b.c.f.a;

import android.content.Context;

public class nk2 {
    public nk2(hk2 clientFactory, Context context, String adUnitId, ta adapterCreator) {
    }

    public gl2 b(Context context, boolean flag) {
        return new gl2();
    }
}
