// Stand-in for AndroidX FragmentActivity, built on android.app.Activity.
package androidx.fragment.app;

public class FragmentActivity extends android.app.Activity {
}
