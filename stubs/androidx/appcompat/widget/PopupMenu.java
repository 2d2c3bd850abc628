// Stand-in for AppCompat's PopupMenu, built on android.widget.PopupMenu: mMenu is its menu, mAnchor
// its anchor, mPopup its popup helper and mMenuItemClickListener its item click listener.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public class PopupMenu {
    public final Menu mMenu;
    public final View mAnchor;
    public final MenuPopupHelper mPopup = new MenuPopupHelper();
    public OnMenuItemClickListener mMenuItemClickListener;
    private final android.widget.PopupMenu popup;

    public PopupMenu(Context context, View anchor) {
        mAnchor = anchor;
        popup = new android.widget.PopupMenu(context, anchor);
        mMenu = popup.getMenu();
        popup.setOnMenuItemClickListener(item -> mMenuItemClickListener != null && mMenuItemClickListener.onMenuItemClick(item));
    }

    public Menu getMenu() {
        return mMenu;
    }

    public interface OnMenuItemClickListener {
        boolean onMenuItemClick(MenuItem item);
    }

    public class MenuPopupHelper {
        /** False without an anchor. */
        public boolean tryShow() {
            if (mAnchor == null) {
                return false;
            }
            popup.show();
            return true;
        }
    }
}
