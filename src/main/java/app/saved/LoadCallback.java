package app.saved;

import d.e.b.c.a.x.b_2;

/**
 * Initialization callback that ignores the reported status.
 */

public final class LoadCallback implements d.e.b.c.a.x.c_2 {
        /**
         * Stateless, so this one shared instance serves every initialization call.
         */
        static final public LoadCallback INSTANCE = new LoadCallback();

        @Override
        public final void a(b_2 status) {
            // Nothing to do with the status.
        }

}
