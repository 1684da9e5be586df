/*
 * Wraps the shop selector popup's views. The root is a CustomSwipeRefreshLayout, exposed as
 * rootView, as refreshLayout and through getRoot(). A FrameLayout is exposed as both layout and
 * container, next to the progress view, list and placeholder. inflate always uses a null parent,
 * so the caller has to attach the root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;

/** Views of popup_shop_selector (the shop selector popups' content), written by hand from the layout. */
public final class PopupShopSelectorBinding {
    public final CustomSwipeRefreshLayout rootView;
    public final CustomSwipeRefreshLayout refreshLayout;
    public final FrameLayout layout;
    public final FrameLayout container;
    public final ProgressView progressView;
    public final RecyclerView recyclerView;
    public final Placeholder placeholder;

    public PopupShopSelectorBinding(CustomSwipeRefreshLayout rootView, FrameLayout layout, ProgressView progressView,
                                    RecyclerView recyclerView, Placeholder placeholder) {
        this.rootView = rootView;
        this.refreshLayout = rootView;
        this.layout = layout;
        this.container = layout;
        this.progressView = progressView;
        this.recyclerView = recyclerView;
        this.placeholder = placeholder;
    }

    public CustomSwipeRefreshLayout getRoot() {
        return rootView;
    }

    public static PopupShopSelectorBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.popup_shop_selector, null, false));
    }

    public static PopupShopSelectorBinding bind(View view) {
        // Checked in this order, so when several views are missing the exception names the first
        // one; for example, if progressView and placeholder are both missing, progressView is
        // reported.
        int[] ids = {R.id.layout, R.id.progressView, R.id.recyclerView, R.id.placeholder};
        for (int id : ids) {
            // findViewById also matches the root itself. After the check passes, each view is
            // looked up a second time for the constructor call.
            if (view.findViewById(id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }
        // The root cast throws ClassCastException if the layout's top view is not a
        // CustomSwipeRefreshLayout; the child types are inferred from the constructor's parameter
        // types.
        return new PopupShopSelectorBinding((CustomSwipeRefreshLayout) view, view.findViewById(R.id.layout),
                view.findViewById(R.id.progressView), view.findViewById(R.id.recyclerView), view.findViewById(R.id.placeholder));
    }
}
