// Stand-in for AndroidX SwipeRefreshLayout (name kept): pulling its content down by 64dp calls the
// refresh listener once, until setRefreshing(false).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Fires mid-move with no spinner, even when the child can still scroll up, while AndroidX
     * shows a spinner and fires on release.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (!refreshing && listener != null
                && event.getY() - downY > 64 * getResources().getDisplayMetrics().density) {
            refreshing = true;
            listener.onRefresh();
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        onInterceptTouchEvent(event);
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}
