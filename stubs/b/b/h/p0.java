// Stand-in for AppCompat's PopupMenu (shrunk name b.b.h.p0), built on android.widget.PopupMenu:
// a is its menu, b its anchor, c its popup helper and d its item click listener.
package b.b.h;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

public class p0 {
    public final b_2 a = new b_2();
    public final View b;
    public final c_2 c = new c_2();
    public a_2 d;
    private final PopupMenu popup;

    public p0(Context context, View anchor) {
        b = anchor;
        popup = new PopupMenu(context, anchor);
        popup.setOnMenuItemClickListener(item -> d != null && d.onMenuItemClick(item));
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    /** OnMenuItemClickListener. */
    public interface a_2 {
        boolean onMenuItemClick(MenuItem item);
    }

    /** The menu. */
    public class b_2 {
        public MenuItem a(int groupId, int itemId, int order, CharSequence title) {
            return popup.getMenu().add(groupId, itemId, order, title);
        }

        public MenuItem add(CharSequence title) {
            return popup.getMenu().add(title);
        }
    }

    /** The popup helper. */
    public class c_2 {
        /** tryShow: false without an anchor. */
        public boolean f() {
            if (b == null) {
                return false;
            }
            popup.show();
            return true;
        }
    }
}
