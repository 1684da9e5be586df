/*
 * Shared base for popup menu presenters. It provides static helpers to size a popup to its widest
 * item and to detect visible icons, and a click handler that hands the tapped row back to its
 * menu. Its presenter hooks default to doing nothing: the action-view hooks return false and the
 * id is 0. Subclasses supply anchoring, offsets, gravity, title and icon flags, the dismiss
 * listener and menu addition through the abstract setters.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements ListPopupContract, MenuPresenterContract, AdapterView.OnItemClickListener {
    public Rect bounds;

    /**
     * Measures each item with unconstrained specs and returns the widest width, capped at
     * maxWidth; an empty adapter yields 0.
     */
    public static int measureContentWidth(ListAdapter adapter, ViewGroup parent,
                                          Context context, int maxWidth) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        PopupMenuAdapter menuAdapter = (PopupMenuAdapter) adapter;
        int count = menuAdapter.getCount();
        FrameLayout frameLayout = null;

        int maxLayoutWidth = 0;
        View itemView = null;
        int viewType = 0;
        for (int i = 0; i < count; i++) {
            int itemViewType = menuAdapter.getItemViewType(i);
            // A view is reused only between consecutive items of the same view type; a type change
            // drops it so getView builds a fresh one.
            if (itemViewType != viewType) {
                viewType = itemViewType;
                itemView = null;
            }
            // The temporary parent is created lazily, so an adapter with no items creates none.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            itemView = menuAdapter.getView(i, itemView, frameLayout);
            itemView.measure(widthSpec, heightSpec);
            int measuredWidth = itemView.getMeasuredWidth();
            // Once any item reaches the cap, the rest are skipped; for example, widths 120 then
            // 300 with cap 280 return 280 at the second item.
            if (measuredWidth >= maxWidth) {
                return maxWidth;
            }
            if (measuredWidth > maxLayoutWidth) {
                maxLayoutWidth = measuredWidth;
            }
        }
        return maxLayoutWidth;
    }

    /**
     * Returns true as soon as one visible item has an icon; hidden items with icons don't count.
     */
    public static boolean hasVisibleIcons(MenuModel menu) {
        int count = menu.size();
        for (int i = 0; i < count; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean collapseItemActionView(MenuModel menu, MenuItemModel item) {
        return false;
    }

    @Override
    public boolean expandItemActionView(MenuModel menu, MenuItemModel item) {
        return false;
    }

    @Override
    public void initForMenu(Context context, MenuModel menu) {
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        PopupMenuAdapter menuAdapter;
        // The list may wrap the menu adapter in a HeaderViewListAdapter, so it is unwrapped to
        // reach the menu.
        if (adapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerAdapter = (HeaderViewListAdapter) adapter;
            menuAdapter = (PopupMenuAdapter) headerAdapter.getWrappedAdapter();
        } else {
            menuAdapter = (PopupMenuAdapter) adapter;
        }
        // The item is taken from the outer adapter, whose positions include any header rows, so
        // the position matches the tapped row.
        MenuItem item = (MenuItem) adapter.getItem(position);
        // Flag 4 is passed only when this popup is a CascadingPopup, and 0 otherwise.
        menuAdapter.menu.performItemAction(item, this, !(this instanceof CascadingPopup) ? 0 : 4);
    }

    public abstract void addMenu(MenuModel menu);

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    public abstract void setGravity(int i);

    public abstract void setHorizontalOffset(int i);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setShowTitle(boolean z);

    public abstract void setVerticalOffset(int i);
}
