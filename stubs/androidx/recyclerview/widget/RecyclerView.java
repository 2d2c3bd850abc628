// Stand-in for AndroidX RecyclerView (name kept): a vertical LinearLayout holding one row for each
// position of its adapter (d_2). It reads the adapter's item count when the adapter is set or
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
    final List<a0> holders = new ArrayList<>();
    ItemTouchHelper touchHelper;
    private d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The rows always stand in one vertical line, so there is nothing to keep. */
    public void setLayoutManager(LinearLayoutManager layoutManager) {
    }

    /** The rows are not animated, so there is nothing to keep. */
    public void setItemAnimator(b.t.b.k itemAnimator) {
    }

    /** addItemDecoration. */
    public void g(b.t.b.l decoration) {
        setDividerDrawable(decoration.divider);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public void setAdapter(d_2 adapter) {
        this.adapter = adapter;
        adapter.view = this;
        rebuild();
        requestLayout();
    }

    private void rebuild() {
        removeAllViewsInLayout();
        holders.clear();
        for (int position = 0; position < adapter.a(); position++) {
            a0 holder = adapter.e(this, adapter.c(position));
            View row = holder.itemView;
            holders.add(holder);
            addViewInLayout(row, -1, row.getLayoutParams() != null ? row.getLayoutParams() : generateDefaultLayoutParams(), true);
        }
        bind();
    }

    private void bind() {
        for (int position = 0; position < holders.size(); position++) {
            holders.get(position).position = position;
            adapter.d(holders.get(position), position);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null && adapter.a() != holders.size()) {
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

    /** Adapter. */
    public abstract static class d_2 {
        RecyclerView view;

        /** onCreateViewHolder. */
        public abstract a0 e(ViewGroup parent, int viewType);

        /** onBindViewHolder. */
        public abstract void d(a0 holder, int position);

        /** getItemViewType. */
        public int c(int position) {
            return 0;
        }

        /** getItemCount. */
        public abstract int a();

        public final void notifyDataSetChanged() {
            if (view != null) {
                view.setAdapter(this);
            }
        }
    }

    /** ViewHolder. */
    public abstract static class a0 {
        public final View itemView;
        int position = NO_POSITION;

        public a0(View itemView) {
            this.itemView = itemView;
        }

        /** getAdapterPosition. */
        public final int e() {
            return position;
        }
    }
}
