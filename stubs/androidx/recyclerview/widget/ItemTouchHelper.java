// Stand-in for AndroidX ItemTouchHelper (public names): a sideways drag of a row of the RecyclerView
// stand-in over half its width moves the row out and calls the callback's onSwiped.
package androidx.recyclerview.widget;

import android.view.MotionEvent;
import android.view.View;

public class ItemTouchHelper {
    public static final int LEFT = 4;
    public static final int RIGHT = 8;
    private final SimpleCallback callback;
    private float downX;
    private float downY;

    public ItemTouchHelper(SimpleCallback callback) {
        this.callback = callback;
    }

    public void attachToRecyclerView(RecyclerView recyclerView) {
        recyclerView.touchHelper = this;
    }

    boolean swiped(RecyclerView recyclerView, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return false;
        }
        float dx = event.getX() - downX;
        int direction = dx > 0 ? RIGHT : LEFT;
        // Only the drag distance counts here, while AndroidX also swipes on a fast fling and
        // animates the row out.
        if (Math.abs(dx) < recyclerView.getWidth() / 2f || (callback.swipeDirs & direction) == 0) {
            return false;
        }
        for (RecyclerView.ViewHolder holder : recyclerView.holders) {
            View row = holder.itemView;
            if (downY >= row.getTop() && downY < row.getBottom()) {
                row.setTranslationX(dx > 0 ? row.getWidth() : -row.getWidth());
                callback.onSwiped(holder, direction);
                return true;
            }
        }
        return false;
    }

    public abstract static class SimpleCallback {
        final int swipeDirs;

        /**
         * dragDirs is ignored, so rows can't be dragged to reorder.
         */
        public SimpleCallback(int dragDirs, int swipeDirs) {
            this.swipeDirs = swipeDirs;
        }

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
    }
}
