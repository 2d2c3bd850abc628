// Stand-in for AndroidX RecyclerView (name kept): a vertical LinearLayout holding one row for each
// position of its adapter. It reads the adapter's item count when the adapter is set or
// notified and at each layout, and binds every row through the adapter at each layout.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;
    final List<ViewHolder> holders = new ArrayList<>();
    ItemTouchHelper touchHelper;
    private Adapter adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The rows always stand in one vertical line, so there is nothing to keep. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    /** The rows are not animated, so there is nothing to keep. */
    public void setItemAnimator(DefaultItemAnimator itemAnimator) {
    }

    public void addItemDecoration(DividerItemDecoration decoration) {
        setDividerDrawable(decoration.divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
        requestLayout();
    }

    private void rebuild() {
        removeAllViewsInLayout();
        holders.clear();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(position));
            View row = holder.itemView;
            holders.add(holder);
            addViewInLayout(row, -1, row.getLayoutParams() != null ? row.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        bind();
    }

    private void bind() {
        for (int position = 0; position < holders.size(); position++) {
            holders.get(position).position = position;
            adapter.onBindViewHolder(holders.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null && adapter.getItemCount() != holders.size()) {
            rebuild();
        } else if (adapter != null) {
            bind();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return touchHelper != null && touchHelper.swiped(this, event);
    }

    public abstract static class Adapter {
        RecyclerView view;

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.setAdapter(this);
            }
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return position;
        }
    }
}
