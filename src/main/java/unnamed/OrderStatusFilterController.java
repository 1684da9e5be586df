/*
 * Drives the order status filter menu item on the main screen. The constructor resolves the
 * selector view model lazily and subscribes to the main fragment's page changes, registering that
 * subscription for ON_PAUSE. It then asks the view model to load the order status set and observes
 * that set with the fragment's view lifecycle. Each observed state goes to processState, which
 * sets the item's icon, visibility and click handling from the set or from the error.
 */
package unnamed;

import android.view.MenuItem;

import androidx.lifecycle.Lifecycle;

import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.main.selectors.orderStatus.OrderStatusSelectorViewModel;

import java.util.Collection;
import java.util.Set;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OrderStatusFilterController {

    /**
     * Stays null until it is assigned from outside; while it is null, processState ignores every
     * state.
     */
    public MenuItem filterMenuItem;

    public final MainFragment mainFragment;

    public final MainActivityBinding binding;

    /**
     * Created once; the first getValue, made in the constructor, runs ViewModelInitializer.
     */
    public final Lazy viewModel$delegate;

    public OrderStatusFilterController(
            final MainFragment mainFragment,
            final MainActivityBinding mainActivityBinding
    ) {
        Intrinsics.checkNotNullParameter(mainFragment, "mainFragment");
        Intrinsics.checkNotNullParameter(mainActivityBinding, "binding");

        this.mainFragment = mainFragment;
        this.binding = mainActivityBinding;

        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());

        final var pageObService = mainFragment.pageSubject.subscribe(
                new MainPageChangeConsumer(this),
                new PageErrorLogger(this)
        );
        Intrinsics.checkNotNullExpressionValue(pageObService, "it");
        // Hands the page subscription to AppUtils together with the fragment's ON_PAUSE event.
        AppUtils.addDisposableForEvent(mainFragment, Lifecycle.Event.ON_PAUSE, pageObService);

        // Forces the lazy view model here, so it is resolved during construction and not on first
        // menu use.
        final var viewModel = (OrderStatusSelectorViewModel) ((Lazy) this.viewModel$delegate).getValue();
        final var orderStatusSetLD = viewModel.observeOrderStatusSet();

        // The same live data object is given to load and observed below, so loaded states reach
        // processState.
        viewModel.load(orderStatusSetLD, new OrderStatusSetObserver(viewModel));

        // getViewLifecycleOwner throws if the fragment's view does not exist yet, so this
        // constructor needs a created view.
        final var mainFragmentLifecycleOwner = mainFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(mainFragmentLifecycleOwner, "mainFragment.viewLifecycleOwner");

        MiscUtils.observeResource(
                orderStatusSetLD,
                mainFragmentLifecycleOwner,
                new StateObserver(this)
        );
    }

    final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public final Object invoke() {
            // Obtains the view model for the main fragment from MiscUtils.getFragmentViewModel.
            return  (OrderStatusSelectorViewModel) MiscUtils.getFragmentViewModel(mainFragment,
                    OrderStatusSelectorViewModel.class, null, 2);
        }

        ViewModelInitializer() {
            super(0);
        }
    }

    // Reference to processState, passed on as the observer of the order status set
    static final class StateObserver extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object o) {
            // Casts the value to Result2 and forwards it to processState of the controller that is
            // held as receiver.
            Result2 state = (Result2) o;
            ((OrderStatusFilterController) receiver).processState(state);
            return Unit.INSTANCE;
        }

        StateObserver(OrderStatusFilterController controller) {
            super(1, controller, OrderStatusFilterController.class, "processState",
                    "processState(Lcom/melvirix/extensions_lifecycle/components/State;)V", 0);
        }
    }

    /** Index of each page in the page switch of MainPageChangeConsumer: the orders page is 1, the others 0. */
    static final class WhenMappings {
        static final int[] $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage = new int[MainFragmentPage.values().length];

        static {
            $SwitchMap$com$melvirix$assistant$ui$main$MainFragmentPage[MainFragmentPage.ORDERS.ordinal()] = 1;
        }
    }

    /**
     * Reacts only to Success and Failure; any other Result2 subtype leaves the menu item as it is.
     */
    public final void processState(Result2<Set<Long>> state) {
        if (state instanceof Result2.Success) {
            final var menuItem = filterMenuItem;

            if (menuItem != null) {
                int iconRes;
                // Example: a success holding {3, 7} shows ic_filter_custom, while an empty set
                // shows ic_filter.
                if (((Collection)((Result2.Success)state).data).isEmpty()) {
                    iconRes = com.melvirix.assistant.prestashop.R.drawable.ic_filter;
                } else {
                    iconRes = com.melvirix.assistant.prestashop.R.drawable.ic_filter_custom;
                }
                menuItem.setIcon(iconRes);
                menuItem.setVisible(true);
                // Every success installs a new click listener, which replaces the previous one.
                menuItem.setOnMenuItemClickListener(new OrderStatusFilterClickListener(this));
            }
        } else if (state instanceof Result2.Failure) {
            final var menuItem = filterMenuItem;

            if (menuItem != null) {
                final var errorState = (Result2.Failure) state;

                // Forbidden or no-connection errors hide the filter; any other error keeps it
                // visible and passes the item, the toolbar and the throwable to
                // UiMessages.setMenuErrorClickListener.
                if (AppUtils.isForbiddenOrNoConnection(errorState.throwable)) {
                    menuItem.setVisible(false);
                } else {
                    menuItem.setVisible(true);
                    final var toolbar = binding.toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                    UiMessages.setMenuErrorClickListener(menuItem, toolbar,
                            errorState.throwable);
                }
            }
        }
    }
}
