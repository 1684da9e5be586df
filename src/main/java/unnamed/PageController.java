package unnamed;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;

import io.reactivex.disposables.Disposable;

/**
 * Puts the menu of the page selected on the main screen into its toolbar: the main toolbar, or the
 * second one while the search is shown (which then has no search action). It follows the pages
 * until the fragment's view is destroyed.
 */
public final class PageController {
    public final MainFragment fragment;

    public PageController(MainFragment fragment) {
        this.fragment = fragment;
        Disposable disposable = fragment.pageSubject.subscribe(page -> showPageMenu(page.getFirst()));
        fragment.getViewLifecycleOwner().getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposable.dispose();
            }
        });
    }

    private void showPageMenu(MainFragmentPage page) {
        MainActivityBinding binding = fragment.binding;
        SearchStateController searchStateController = fragment.getSearchStateController();
        boolean searching = searchStateController != null && searchStateController.isSearchSelectorDisplayed();
        binding.toolbar.getMenu().clear();
        binding.secondaryToolbar.getMenu().clear();
        Toolbar toolbar = searching ? binding.secondaryToolbar : binding.toolbar;
        toolbar.inflateMenu(MiscUtils.getMenuResId(page));
        if (searching) {
            toolbar.getMenu().removeItem(R.id.action_search);
        }
    }
}
