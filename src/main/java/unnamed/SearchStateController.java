package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragment;

/**
 * Switches the main screen's toolbar between its title mode and its search mode. In search mode the
 * second toolbar opens under the first one and takes the title and the page's menu (without the
 * search action), and the search field is shown; leaving it moves them back.
 */
public final class SearchStateController {
    public final MainFragment fragment;
    public final MainActivityBinding binding;

    /** Whether the floating date/info toolbar is shown (DateSelector switches it; the layout shows it at first). */
    public boolean floatingToolbarVisible = true;

    private boolean searchSelectorDisplayed;

    public SearchStateController(MainFragment fragment, MainActivityBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    public boolean isSearchSelectorDisplayed() {
        return searchSelectorDisplayed;
    }

    public void setSearchSelectorDisplayed(boolean value) {
        if (searchSelectorDisplayed == value) {
            return;
        }
        searchSelectorDisplayed = value;
        Transition transition = new AutoTransition();
        transition.setDuration(AnimationConstants.DURATION);
        MiscUtils.beginTransitionWithAction(binding.coordinatorLayout, transition, true, sceneRoot -> {
            showSearch(value);
            return kotlin.Unit.INSTANCE;
        });
    }

    private void showSearch(boolean visible) {
        Toolbar searchToolbar = binding.secondaryToolbar;
        ViewGroup.LayoutParams params = searchToolbar.getLayoutParams();
        params.height = visible ? searchToolbar.getResources().getDimensionPixelSize(R.dimen.toolbar_height) : 0;
        searchToolbar.setLayoutParams(params);
        int menuResId = MiscUtils.getMenuResId(fragment.getCurrentPage());
        View titleView = binding.toolbarTitleLayout;
        if (visible) {
            binding.toolbar.getMenu().clear();
            searchToolbar.inflateMenu(menuResId);
            searchToolbar.getMenu().removeItem(R.id.action_search);
            binding.toolbarContentLayout.removeView(titleView);
            searchToolbar.addView(titleView, new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.MATCH_PARENT));
        } else {
            searchToolbar.getMenu().clear();
            binding.toolbar.inflateMenu(menuResId);
            searchToolbar.removeView(titleView);
            binding.toolbarContentLayout.addView(titleView);
        }
        binding.searchEditText.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.searchImageView.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            binding.searchEditText.requestFocus();
        }
    }
}
