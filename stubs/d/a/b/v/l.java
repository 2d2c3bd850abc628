// Stand-in for Volley's toolbox helpers (shrunk name d.a.b.v.l): s is newRequestQueue, l checkNotNull.
package d.a.b.v;

import android.content.Context;

import d.a.b.o;

public class l {
    public static o s(Context context) {
        return new o();
    }

    public static <T> T l(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
