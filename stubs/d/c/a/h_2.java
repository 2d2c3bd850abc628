// Stand-in for Glide's RequestManager (shrunk name d.c.a.h_2): c is the Glide instance, d_4 the context.
package d.c.a;

import android.content.Context;

public class h_2 {
    public final b_2 c;
    public final Context d_4;

    public h_2(b_2 glide, Context context) {
        c = glide;
        d_4 = context;
    }
}
