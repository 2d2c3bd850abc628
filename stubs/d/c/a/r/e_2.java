// Stand-in for Glide's Executors (shrunk name d.c.a.r.e_2): a runs on the main thread.
package d.c.a.r;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class e_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
