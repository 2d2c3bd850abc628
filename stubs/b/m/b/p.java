// Stand-in for AndroidX FragmentActivity (shrunk name b.m.b.p), built on android.app.Activity.
package b.m.b;

public class p extends android.app.Activity {
}
