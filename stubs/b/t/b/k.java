// Stand-in for AndroidX DefaultItemAnimator (shrunk name b.t.b.k): the RecyclerView stand-in does not
// animate its rows.
package b.t.b;

public class k {
}
