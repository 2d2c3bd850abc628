// Stand-in for Glide (shrunk name d.c.a.b_2): one instance, whose h hands out request managers.
package d.c.a;

import android.content.Context;

public class b_2 {
    private static b_2 glide;
    public final RequestManagerRetriever h = new RequestManagerRetriever();

    public static synchronized b_2 b(Context context) {
        if (glide == null) {
            glide = new b_2();
        }
        return glide;
    }

    public class RequestManagerRetriever {
        public h_2 b(Context context) {
            return new h_2(b_2.this, context);
        }
    }
}
