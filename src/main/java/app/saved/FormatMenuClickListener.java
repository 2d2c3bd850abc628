package app.saved;

import b.b.h.p0;

/**
 * Keeps the fragment, video title and format for one format-menu entry.
 */
public class FormatMenuClickListener implements p0.a_2 {
    public final String title;
    public final VideoListFragment fragment;
    public final c.a.a.d_2 format;

    public FormatMenuClickListener(VideoListFragment fragment, String title, c.a.a.d_2 format) {
        this.fragment = fragment;
        this.title = title;
        this.format = format;
    }

}
