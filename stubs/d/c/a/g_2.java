// Stand-in for Glide's RequestBuilder (shrunk name d.c.a.g_2): u fetches the model (H) URL on a
// worker thread, decodes it, fits it to the options' override size with their transformation and
// hands the bitmap to the target on the executor.
package d.c.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

import d.c.a.p.a_2;
import d.c.a.p.h.e_2;

public class g_2 extends a_2 {
    public Object H;
    public boolean K;
    public final Class E;

    public g_2(b_2 glide, h_2 requestManager, Class transcodeClass, Context context) {
        E = transcodeClass;
    }

    public void u(e_2 target, Object requestListener, a_2 options, Executor executor) {
        Object model = H;
        new Thread(() -> {
            try (InputStream in = new URL(String.valueOf(model)).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (options.transformation != null && options.width > 0) {
                    bitmap = options.transformation.a(bitmap, options.width, options.height);
                }
                Bitmap result = bitmap;
                executor.execute(() -> target.onResourceReady(result));
            } catch (Exception e) {
                Log.w("Glide", "Load failed for " + model, e);
            }
        }).start();
    }
}
