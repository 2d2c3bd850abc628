// Stand-in for AndroidX Fragment (shrunk name b.m.b.m), built on android.app.Fragment.
package b.m.b;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {

    /** onCreate. */
    public void I(Bundle savedInstanceState) {
    }

    /** onCreateView. */
    public View L(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return null;
    }

    /** onDestroyView. */
    public void N() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        I(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return L(inflater, parent, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        N();
    }

    public p g() {
        return (p) getActivity();
    }

    public p g0() {
        if (g() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return g();
    }

    public Context h0() {
        if (k() == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return k();
    }

    public Context k() {
        return getContext();
    }

    public String y(int resId) {
        return getString(resId);
    }
}
