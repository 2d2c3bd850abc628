package app.saved;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that prints the error's stack trace.
 */
public final class ErrorLogger implements Response.ErrorListener {
    /**
     * One shared instance is enough, since the listener keeps no state.
     */
    static final public ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void onErrorResponse(VolleyError error) {
        error.printStackTrace();
    }
}
