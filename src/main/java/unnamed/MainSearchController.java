package unnamed;

import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.subjects.BehaviorSubject;

public final class MainSearchController {
    public final MainFragment mainFragment;
    public MainActivityBinding binding;
    public MenuItem searchMenuItem;
    public final BehaviorSubject<String> searchQuery;

    /**
     * Build this only after the fragment's view exists, because the constructor calls requireView.
     * The query starts as "". The page subscription is disposed on the fragment's ON_DESTROY.
     */
    public MainSearchController(MainFragment mainFragment2) {
        Intrinsics.checkNotNullParameter(mainFragment2, "mainFragment");
        this.mainFragment = mainFragment2;
        MainActivityBinding bind = MainActivityBinding.bind(mainFragment2.requireView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(mainFragment.requireView())");
        this.binding = bind;
        BehaviorSubject<String> subject = BehaviorSubject.createDefault("");
        Intrinsics.checkNotNullExpressionValue(subject, "createDefault(\"\")");
        this.searchQuery = subject;
        this.binding.searchEditText.addTextChangedListener(new QueryTextWatcher(this));
        this.binding.searchImageView.setOnClickListener(new SearchIconClickListener(this));
        AppUtils.addDisposableForEvent(mainFragment2, Lifecycle.Event.ON_DESTROY, mainFragment2.pageSubject.subscribe(new PageChangedConsumer(this), new PageErrorLogger(this)));
    }

    public final void onPageChanged(MainFragmentPage mainFragmentPage) {
        MenuItem menuItem;
        // The dashboard binds no search item, so searchMenuItem becomes null. Other pages look up
        // action_search in the toolbar menu, which can also return null.
        if (mainFragmentPage == MainFragmentPage.DASHBOARD) {
            menuItem = null;
        } else {
            menuItem = this.binding.toolbar.getMenu().findItem(R.id.action_search);
        }
        this.searchMenuItem = menuItem;
        if (menuItem != null) {
            menuItem.setOnMenuItemClickListener(new MenuClickListener(this));
        }
    }
}
