package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MutableLiveData;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.main.selectors.sortType.SortTypeSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

/**
 * The main screen's sort controller (MainFragment.drawerController): the screen and the binding
 * of its view, made anew on each start. On the orders, customers, products and abandoned-carts
 * pages it shows the page menu's sort item with the icon of the page's sort type and direction
 * (SortTypeSelectorViewModel, fed by SortTypesLoader); a tap opens the sort dialog for that page
 * (SortMenuClickListener). It hears the dialog (SortDialogFragment, shown as a child of
 * MainFragment) and stores the chosen sort in the selected connection's state, whose observers
 * (the lists) then load anew, sorted as chosen.
 */
public final class ParentFragment implements SortOptionsAdapter.Listener {
    public final MainFragment mainFragment;
    public final MainActivityBinding binding;
    public MenuItem sortMenuItem;
    public final Lazy<SortTypeSelectorViewModel> viewModel;

    public ParentFragment(MainFragment mainFragment, MainActivityBinding binding) {
        this.mainFragment = mainFragment;
        this.binding = binding;
        this.viewModel = LazyKt.lazy(() -> (SortTypeSelectorViewModel) MiscUtils.getFragmentViewModel(mainFragment, SortTypeSelectorViewModel.class, null, 2));
        Disposable pages = mainFragment.pageSubject.subscribe(page -> onPageSelected(page.getFirst()), new PageErrorLogger(this));
        // The page subscription ends when the screen pauses; the next start makes a new controller.
        AppUtils.addDisposableForEvent(mainFragment, Lifecycle.Event.ON_PAUSE, pages);
        SortTypeSelectorViewModel sortTypes = viewModel.getValue();
        sortTypes.load(sortTypes.getSortTypes(), new SortTypesLoader(sortTypes));
        MiscUtils.observeResource(sortTypes.getSortTypes(), mainFragment.getViewLifecycleOwner(), state -> {
            processState(state);
            return Unit.INSTANCE;
        });
    }

    /**
     * Index of each page in SortMenuClickListener's page switch: the dashboard (no sort) is 1, then
     * orders, customers, products and abandoned carts 2 to 5.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage = new int[MainFragmentPage.values().length];

        static {
            $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[MainFragmentPage.DASHBOARD.ordinal()] = 1;
            $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[MainFragmentPage.ORDERS.ordinal()] = 2;
            $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[MainFragmentPage.CUSTOMERS.ordinal()] = 3;
            $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[MainFragmentPage.PRODUCTS.ordinal()] = 4;
            $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[MainFragmentPage.ABANDONED_CARTS.ordinal()] = 5;
        }
    }

    /** A list page takes its menu's sort item (in the main toolbar, or the second one while searching). */
    public final void onPageSelected(MainFragmentPage page) {
        if (WhenMappings.$SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[page.ordinal()] < 2) {
            sortMenuItem = null;
            return;
        }
        MenuItem item = binding.toolbar.getMenu().findItem(R.id.action_sort);
        sortMenuItem = item == null ? binding.secondaryToolbar.getMenu().findItem(R.id.action_sort) : item;
        SortTypeSelectorViewModel sortTypes = viewModel.getValue();
        MutableLiveData<Result2<DbConnectionState>> data = sortTypes.getSortTypes();
        sortTypes.load(data, new SortTypesLoader(sortTypes));
        processState(data.getValue());
    }

    /**
     * The sort item shows the current page's sort and opens its dialog; forbidden or no-connection
     * failures hide it, other failures make its tap tell the error.
     */
    public final void processState(Result2<DbConnectionState> state) {
        MenuItem menuItem = sortMenuItem;
        if (menuItem == null) {
            return;
        }
        if (state instanceof Result2.Success) {
            DbConnectionState sorts = ((Result2.Success<DbConnectionState>) state).data;
            switch (mainFragment.getCurrentPage()) {
                case ORDERS:
                    menuItem.setIcon(AppUtilsKt.getOrderSortIcon(sorts.orderSortType, sorts.orderSortDirection));
                    break;
                case CUSTOMERS:
                    menuItem.setIcon(AppUtilsKt.getCustomerSortIcon(sorts.customerSortType, sorts.customerSortDirection));
                    break;
                case PRODUCTS:
                    menuItem.setIcon(AppUtilsKt.getProductSortIcon(sorts.productSortType, sorts.productSortDirection));
                    break;
                case ABANDONED_CARTS:
                    menuItem.setIcon(AppUtilsKt.getAbandonedCartSortIcon(sorts.abandonedCartSortType, sorts.abandonedCartSortDirection));
                    break;
                default:
                    return;
            }
            menuItem.setVisible(true);
            menuItem.setOnMenuItemClickListener(new SortMenuClickListener(this, sorts));
        } else if (state instanceof Result2.Failure) {
            Throwable error = ((Result2.Failure) state).throwable;
            if (AppUtils.isForbiddenOrNoConnection(error)) {
                menuItem.setVisible(false);
            } else {
                menuItem.setVisible(true);
                UiMessages.setMenuErrorClickListener(menuItem, binding.toolbar, error);
            }
        }
    }

    @Override
    public void onSortSelected(SortOptionsAdapter.Option item, DbConnectionState.SortDirection direction) {
        ConnectionSelectionManager connectionManager = AppComponentHolder.component.getComponents().provideConnectionSelectionManager();
        ConnectionOwner repository = AppComponentHolder.component.getComponents().provideStoreDataSynchronizer();
        // The state of the selected connection is copied with this list's sort type and direction
        // replaced (ConnectionSortMapper) and written back; a failure is logged and told in a toast.
        AppUtils.checkConnectionSingle(connectionManager.getCurrentConnectionSet())
                .map(new ConnectionSortMapper(item.subject, direction))
                .flatMapCompletable(state -> repository.updateState((DbConnectionState) state))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(() -> { }, new SortChangeErrorConsumer(this));
    }
}
