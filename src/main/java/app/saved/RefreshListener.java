package app.saved;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-refresh listener holding its fragment, installed when the list view is built.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final VideoListFragment fragment;

    public RefreshListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reloads the list from the source, replacing the rows, and ends the refreshing.
     */
    @Override
    public void onRefresh() {
        fragment.videoList.clear();
        fragment.adapter.notifyDataSetChanged();
        fragment.fetchVideos();
        fragment.swipeRefresh.setRefreshing(false);
    }
}
