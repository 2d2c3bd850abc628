package app.saved;

import d.a.b.p.a_2;
import d.a.b.t;

/**
 * Error listener that prints the error's stack trace.
 */
public final class ErrorLogger implements a_2 {
    /**
     * One shared instance is enough, since the listener keeps no state.
     */
    static final public ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void a(t error) {
        error.printStackTrace();
    }
}
