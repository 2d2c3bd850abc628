package app.saved;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialization callback that ignores the reported status.
 */

public final class LoadCallback implements OnInitializationCompleteListener {
        /**
         * Stateless, so this one shared instance serves every initialization call.
         */
        static final public LoadCallback INSTANCE = new LoadCallback();

        @Override
        public final void onInitializationComplete(InitializationStatus status) {
            // Nothing to do with the status.
        }

}
