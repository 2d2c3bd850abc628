// Stand-in for Volley's Request (shrunk name d.a.b.n): a GET within its retry policy's (n_2) timeout,
// whose body, or a t error, reaches its listener on the main thread.
package d.a.b;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

public abstract class n {
    public d_2 n_2 = new d_2(2500, 1, 1f);
    private final String url;
    private final p.b_2<String> listener;
    private final p.a_2 errorListener;

    protected n(String url, p.b_2<String> listener, p.a_2 errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    void run() {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            URLConnection connection = new URL(url).openConnection();
            connection.setConnectTimeout(n_2.timeoutMs);
            connection.setReadTimeout(n_2.timeoutMs);
            try (InputStream in = connection.getInputStream()) {
                String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                main.post(() -> listener.a(body));
            }
        } catch (IOException e) {
            main.post(() -> errorListener.a(new t(e)));
        }
    }
}
