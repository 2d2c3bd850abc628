package app.saved;

import com.toyonnet.funnycomedy.VideoActivity;

/*
 * Holds the {@link VideoActivity} it was created for.
 */
public class ActivityHolder implements d.f.a.g.h_2.d_2 {
    /**
     * Set once in the constructor and never reassigned, as the field is final.
     */
    public final VideoActivity mActivity;

    /**
     * Constructor that initialises {@code activity}.
     *
     * @param activity The {@code Activity} to be used by the holder.
     */
    public ActivityHolder(VideoActivity activity) {
        mActivity = activity;
    }

}
