/*
 * Switches the main screen's toolbar between normal mode and search mode, run on a
 * CoordinatorLayout as the body of a transition. The searchVisible flag chooses the direction. It
 * sizes the search toolbar and moves the current page's menu to whichever toolbar is active. It
 * also moves the title view between its container and the search toolbar, and shows or hides the
 * search field and icon. When entering search, it focuses the field. All state read and changed
 * lives in the owner's binding and view model.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.melvirix.assistant.ui.main.MainFragmentPage;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchModeTransition extends Lambda implements Function1 {
    public final SearchStateController owner;
    public final boolean searchVisible;

    @Override
    public Object invoke(Object obj) {
        ViewGroup group = (CoordinatorLayout) obj;
        Intrinsics.checkNotNullParameter(group, "$this$withTransition");
        ViewGroup toolbar = owner.binding.toolbar;
        ViewGroup.LayoutParams layoutParams = toolbar.getLayoutParams();
        boolean r = this.searchVisible;
        int visible = View.VISIBLE;
        // Showing search gives the search toolbar the standard toolbar height from resources;
        // hiding search collapses it to zero height.
        layoutParams.height = r ? group.getResources().getDimensionPixelSize(com.melvirix.assistant.prestashop.R.dimen.toolbar_height) : 0;
        toolbar.setLayoutParams(layoutParams);
        // The current page's menu goes on the active toolbar and the other toolbar is cleared. If
        // no page is set yet, the active toolbar is left with no menu.
        if (this.searchVisible) {
            owner.binding.defaultToolbar.getMenu().clear();
            Pair pair = owner.viewModel.currentPage.getValue();
            if (pair != null) {
                owner.binding.toolbar.inflateMenu(MiscUtils.getMenuResId((MainFragmentPage) pair.getFirst()));
            }
            // The search action is dropped from the search toolbar's menu, since search is already
            // open.
            owner.binding.toolbar.getMenu().removeItem(com.melvirix.assistant.prestashop.R.id.action_search);
        } else {
            owner.binding.toolbar.getMenu().clear();
            Pair pair = owner.viewModel.currentPage.getValue();
            if (pair != null) {
                owner.binding.defaultToolbar.inflateMenu(MiscUtils.getMenuResId((MainFragmentPage) pair.getFirst()));
            }
        }
        if (this.searchVisible) {
            View view = owner.binding.defaultToolbar.findViewById(com.melvirix.assistant.prestashop.R.id.toolbarTitleLayout);
            // The title view is detached before it is added to its new parent, because an Android
            // view can have only one parent.
            owner.binding.titleContainer.removeView(view);
            owner.binding.toolbar.addView(view);
            // The title fills the search toolbar.
            view.setLayoutParams(new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT));
        } else {
            View view = owner.binding.toolbar.findViewById(com.melvirix.assistant.prestashop.R.id.toolbarTitleLayout);
            owner.binding.toolbar.removeView(view);
            owner.binding.titleContainer.addView(view);
        }
        View searchEdit = owner.binding.searchEditText;
        Intrinsics.checkNotNullExpressionValue(searchEdit, "binding.searchEditText");
        // Gone views take no layout space.
        searchEdit.setVisibility(this.searchVisible ? View.VISIBLE : View.GONE);
        View searchIcon = owner.binding.searchImageView;
        Intrinsics.checkNotNullExpressionValue(searchIcon, "binding.searchImageView");
        // The search icon follows the same visibility as the search field; visible holds
        // View.VISIBLE.
        searchIcon.setVisibility(!this.searchVisible ? View.GONE : visible);
        if (this.searchVisible) {
            EditText searchEditText = owner.binding.searchEditText;
            Intrinsics.checkNotNullExpressionValue(searchEditText, "binding.searchEditText");
            // The focus logic runs at once on the calling thread rather than being posted.
            new EditTextFocusRunnable(searchEditText).run();
        }
        return Unit.INSTANCE;
    }

    public SearchModeTransition(SearchStateController owner, boolean searchVisible) {
        super(1);
        this.owner = owner;
        this.searchVisible = searchVisible;
    }
}
