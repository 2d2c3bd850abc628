// Stand-in for AndroidX LinearLayoutManager (name kept): the RecyclerView stand-in lays its rows out
// in one vertical line itself.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    public LinearLayoutManager(Context context) {
    }
}
