package app.saved;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-refresh listener holding its fragment, installed when the list view is built.
 */
public class RefreshListener implements SwipeRefreshLayout.h_2 {
    public final VideoListFragment fragment;

    public RefreshListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }
}
