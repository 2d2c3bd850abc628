// Stand-in for AndroidX DividerItemDecoration: the theme's list divider, drawn between the rows of
// the RecyclerView stand-in.
package androidx.recyclerview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

public class DividerItemDecoration {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    public final Drawable divider;

    public DividerItemDecoration(Context context, int orientation) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = attributes.getDrawable(0);
        attributes.recycle();
    }
}
