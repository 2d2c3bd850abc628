// Stand-in for AndroidX DefaultItemAnimator: the RecyclerView stand-in does not animate its rows.
package androidx.recyclerview.widget;

public class DefaultItemAnimator {
}
