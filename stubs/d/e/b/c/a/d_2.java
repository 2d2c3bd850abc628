// Stand-in for the ad SDK's AdLoader (shrunk name d.e.b.c.a.d_2): a its context, b its loader.
package d.e.b.c.a;

import android.content.Context;

import d.e.b.c.f.a.gl2;

public class d_2 {
    public final Context a;
    public final gl2 b;

    public d_2(Context context, gl2 loader) {
        a = context;
        b = loader;
    }
}
