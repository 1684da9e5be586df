package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.transition.AutoTransition;
import androidx.transition.Transition;

import com.google.android.material.appbar.AppBarLayout;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.Pair;

/**
 * Switches the main screen's toolbar between its title mode and its search mode (SearchModeTransition, run
 * in a transition on the coordinator layout). The search toggled by the user (setSearchMode) shows the
 * page again once the toolbar has switched, with its "is_searching" flag stored (PageSelectTransitionListener).
 */
public final class SearchStateController {
    public final MainFragment fragment;
    /** The views the search mode moves, under the names SearchModeTransition reads them. */
    public final Views binding;
    /** The page shown, under the name SearchModeTransition reads it (viewModel.currentPage). */
    public final Pages viewModel;
    public final MainActivityBinding mainBinding;

    /** Whether the floating date/info toolbar is shown (DateSelector switches it; the layout shows it at first). */
    public boolean floatingToolbarVisible = true;

    private boolean searchSelectorDisplayed;

    public SearchStateController(MainFragment fragment, MainActivityBinding binding) {
        this.fragment = fragment;
        this.mainBinding = binding;
        this.binding = new Views(binding);
        this.viewModel = new Pages(fragment.pageSubject);
    }

    public boolean isSearchSelectorDisplayed() {
        return searchSelectorDisplayed;
    }

    /** The toolbar's mode for the page selected (the main screen restores it per page). */
    public void setSearchSelectorDisplayed(boolean value) {
        if (searchSelectorDisplayed == value) {
            return;
        }
        searchSelectorDisplayed = value;
        MiscUtils.beginTransitionWithAction(mainBinding.coordinatorLayout, transition(), true, new SearchModeTransition(this, value));
    }

    /** The search opened or left by the user: the toolbar switches, then the page is shown in that mode. */
    public void setSearchMode(boolean searching) {
        if (searchSelectorDisplayed == searching) {
            return;
        }
        searchSelectorDisplayed = searching;
        Transition transition = transition();
        transition.addListener(new PageSelectTransitionListener(this, searching));
        MiscUtils.beginTransitionWithAction(mainBinding.coordinatorLayout, transition, true, new SearchModeTransition(this, searching));
    }

    /** setSearchMode under the name the search menu item calls it. */
    public void reset(boolean searching) {
        setSearchMode(searching);
    }

    private static Transition transition() {
        Transition transition = new AutoTransition();
        transition.setDuration(AnimationConstants.DURATION);
        return transition;
    }

    /**
     * The search toolbar (toolbar), the main toolbar (defaultToolbar), the title's container and the search
     * views; the app bar and the floating date/info toolbar (DateSelector, ToolbarStateTransition).
     */
    public static final class Views {
        public final Toolbar toolbar;
        public final AppBarLayout appBarLayout;
        public final FloatingToolbarBinding floatingToolbarBinding;
        public final Toolbar defaultToolbar;
        public final ViewGroup titleContainer;
        public final EditText searchEditText;
        public final ImageView searchImageView;

        Views(MainActivityBinding binding) {
            this.toolbar = binding.secondaryToolbar;
            this.appBarLayout = binding.appBarLayout;
            this.floatingToolbarBinding = binding.floatingToolbarBinding;
            this.defaultToolbar = binding.toolbar;
            this.titleContainer = binding.toolbarContentLayout;
            this.searchEditText = binding.searchEditText;
            this.searchImageView = binding.searchImageView;
        }
    }

    /** The main screen's page subject: the page shown with its saved bundle. */
    public static final class Pages {
        public final BehaviorSubject<Pair<MainFragmentPage, Bundle>> currentPage;

        Pages(BehaviorSubject<Pair<MainFragmentPage, Bundle>> currentPage) {
            this.currentPage = currentPage;
        }
    }
}
