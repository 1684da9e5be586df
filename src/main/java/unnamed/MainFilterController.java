/*
 * Keeps the toolbar's filter menu item in step with the dashboard order-status selection. The
 * constructor subscribes to the fragment's page changes and disposes of that subscription on
 * ON_PAUSE. It then has the selector view model load the selected status set into LiveData, which
 * is observed for the fragment's view lifecycle. Each loaded result goes to processState, which
 * sets the icon and visibility of filterMenuItem.
 */
package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.main.selectors.orderStatus.DashboardOrderStatusSelectorViewModel;

import java.util.Collection;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;

public final class MainFilterController {

	/**
	 * Never assigned in this class; while it is null, processState leaves the menu untouched.
	 */
	public MenuItem filterMenuItem;
	public final MainFragment fragment;
	public final MainActivityBinding binding;
	public final Lazy viewModel;

	public MainFilterController(MainFragment mainFragment, MainActivityBinding binding) {
		this.fragment = mainFragment;
		this.binding = binding;

		this.viewModel = LazyKt.lazy(() -> MiscUtils.getFragmentViewModel(fragment, DashboardOrderStatusSelectorViewModel.class, null, 2));

		Disposable disposable = mainFragment.pageSubject.subscribe(new FilterPageConsumer(this), new PageErrorLogger(this));
		AppUtils.disposeOnEvent(mainFragment, Lifecycle.Event.ON_PAUSE, disposable);

		// Reading the lazy value here creates the view model during construction rather than on
		// first use.
		DashboardOrderStatusSelectorViewModel selector = (DashboardOrderStatusSelectorViewModel) ((Lazy) this.viewModel).getValue();

		final MutableLiveData liveData = selector.observeOrderStatusSet();
		selector.load(liveData, new DashboardOrderStatusSetLoader(selector));
		// getViewLifecycleOwner throws IllegalStateException when the fragment has no view yet, so
		// this constructor needs the view to exist.
		MiscUtils.observeResource(liveData, fragment.getViewLifecycleOwner(), state -> {
			processState((Result2) state);
			return Unit.INSTANCE;
		});
	}

	/** Index of each page in the page switch of FilterPageConsumer: the dashboard is 1, the others 0. */
	static final class WhenMappings {
		static final int[] $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage = new int[MainFragmentPage.values().length];

		static {
			$SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[MainFragmentPage.DASHBOARD.ordinal()] = 1;
		}
	}

	// Updates the filter menu item from the selected order statuses
	public final void processState(Result2<Set<Long>> result2) {
		if (result2 instanceof Result2.Success) {
			MenuItem menuItem = this.filterMenuItem;
			if (menuItem != null) {
				// An empty set shows ic_filter, while a set such as {3, 7} shows ic_filter_custom.
				menuItem.setIcon(((Collection) ((Result2.Success) result2).data).isEmpty() ? com.melvirix.assistant.prestashop.R.drawable.ic_filter : com.melvirix.assistant.prestashop.R.drawable.ic_filter_custom);
				menuItem.setVisible(true);
				menuItem.setOnMenuItemClickListener(new DashboardFilterMenuClickListener(this));
				return;
			}
			return;
		}
		if (result2 instanceof Result2.Failure) {
			MenuItem menuItem2 = this.filterMenuItem;
			if (menuItem2 != null) {
				Result2.Failure failure = (Result2.Failure) result2;
				// Forbidden or no-connection errors hide the item; any other failure keeps it
				// visible, with a click listener that reports the error against the toolbar.
				if (AppUtils.isForbiddenOrNoConnection(failure.throwable)) {
					menuItem2.setVisible(false);
					return;
				}
				menuItem2.setVisible(true);
				Toolbar toolbar = this.binding.toolbar;
				UiMessages.setMenuErrorClickListener(menuItem2, toolbar, failure.throwable);
			}
		}
	}
}
