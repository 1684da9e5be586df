/*
 * Drives the customer filter menu item on the main screen from a CustomerTypeSelectorViewModel.
 * The constructor subscribes to the fragment's page changes until the next pause. It also starts
 * loading the filter state and observes it on the view lifecycle, so processState updates the
 * item's icon, visibility and click handler. When the dialog reports a new with-orders choice,
 * onWithOrdersChanged logs an analytics event and saves the choice for the current connection off
 * the main thread. Loading, success or failure of that save go to a separate LiveData handled by
 * CustomersFilterStateHandler.
 */
package unnamed;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Lifecycle;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.selectors.customerType.CustomerTypeSelectorViewModel;

import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.disposables.Disposable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LifecycleOwner;

public final class CustomerFilterMenuController implements CustomerFilterDialog.FilterCallback {
    public final MainFragment mainFragment;
    public final MainActivityBinding binding;
    /**
     * Stays null until it is assigned from outside; processState ignores every state while it is
     * null.
     */
    public MenuItem filterMenuItem;

    /**
     * Resolved on the first getValue call, so the view model is looked up from the fragment only
     * when it is first needed.
     */
    public final Lazy viewModel;

    public CustomerFilterMenuController(MainFragment mainFragment,
                                        MainActivityBinding binding) {
        Intrinsics.checkNotNullParameter(mainFragment, "mainFragment");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.mainFragment = mainFragment;
        this.binding = binding;
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Looks up the view model scoped to mainFragment; the trailing null and 2 are
                // passed to getFragmentViewModel unchanged.
                return (CustomerTypeSelectorViewModel) MiscUtils.getFragmentViewModel(
                        CustomerFilterMenuController.this.mainFragment, CustomerTypeSelectorViewModel.class, null, 2);
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());

        // Page changes go to PageChangeConsumer and errors go to PageErrorLogger, and both are
        // given this controller.
        Disposable pageSubscription = mainFragment
                .pageSubject
                .subscribe(
                        new PageChangeConsumer(this),
                        new PageErrorLogger(this)
                );
        Intrinsics.checkNotNullExpressionValue(pageSubscription, "");
        // The subscription is disposed at ON_PAUSE, and nothing here subscribes again afterwards.
        AppUtils.addDisposableForEvent(mainFragment, Lifecycle.Event.ON_PAUSE, pageSubscription);
        CustomerTypeSelectorViewModel viewModel = getViewModel();
        MutableLiveData state = viewModel.getStateData();
        // CustomerTypeStateLoader fills the view model's state data, which observeResource below
        // watches.
        viewModel.load(viewModel.getStateData(), new CustomerTypeStateLoader(viewModel));
        LifecycleOwner viewLifecycleOwner = mainFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "mainFragment.viewLifecycleOwner");
        // A Kotlin function reference that forwards each emitted Result2 to processState on the
        // controller passed in as receiver.
        final class ProcessStateReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result2 result = (Result2) o;
                ((CustomerFilterMenuController) receiver).processState(result);
                return Unit.INSTANCE;
            }

            public ProcessStateReference(CustomerFilterMenuController controller) {
                super(1, controller, CustomerFilterMenuController.class, "processState",
                        "processState(Lcom/melvirix/extensions_lifecycle/components/State;)V", 0);
            }
        }
        // Bound to the fragment's view lifecycle owner rather than to the fragment itself.
        MiscUtils.observeResource(
                state,
                viewLifecycleOwner,
                new ProcessStateReference(this));

    }

    @Override
    public void onWithOrdersChanged(boolean withOrders) {
        AppComponent appComponent2 = AppComponentHolder.appComponent;
        // Throws if the app component was never set; the throw null line after it is never
        // reached.
        if (appComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }

        AnalyticsTracker analyticsTracker = appComponent2.getComponents().analytics();
        Bundle bundle = new Bundle();
        // Example: withOrders true logs the item_name "show customers with orders: true".
        bundle.putString("item_name", Intrinsics.stringPlus("show customers with orders: ", withOrders));
        bundle.putString("content_type", ContentType.TAPPED_SORT_CUSTOMERS.toString());
        analyticsTracker.getFirebase().logEvent("select_content", bundle);
        CustomerTypeSelectorViewModel customerTypeSelectorViewModel = getViewModel();
        Objects.requireNonNull(customerTypeSelectorViewModel);
        MutableLiveData result = new MutableLiveData<>();
        // Checks the current connection set, maps it with ConnectionStateUpdater(withOrders) and
        // stores it through CustomerTypeUpdateMapper as a Completable. The work runs on the io
        // scheduler and results arrive on main: Loading is posted on subscribe, then Success
        // carrying withOrders on completion, or Failure with the error.
        Disposable subscription = AppUtils.checkConnectionSingle(customerTypeSelectorViewModel.connectionManager.getCurrentConnectionSet())
                .map(new ConnectionStateUpdater(withOrders))
                .flatMapCompletable(new CustomerTypeUpdateMapper(customerTypeSelectorViewModel))
                        .subscribeOn(AppSchedulers.io)
                        .observeOn(AppSchedulers.main)
                .doOnSubscribe(d -> result.setValue(new Result2.Loading<>()))
                        .subscribe(
                                () -> result.setValue(new Result2.Success<>(withOrders)),
                                error -> result.setValue(new Result2.Failure<>(error))
                        );
        Intrinsics.checkNotNullExpressionValue(subscription, "");
        // The view model, not this controller, holds the subscription for disposal.
        customerTypeSelectorViewModel.addDisposables(new Disposable[]{subscription});

        LifecycleOwner viewLifecycleOwner = mainFragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "mainFragment.viewLifecycleOwner");
        // Each call creates a new LiveData and a new observer; CustomersFilterStateHandler
        // receives each state together with the previous one.
        MiscUtils.observeWithPrevious(result, viewLifecycleOwner, new CustomersFilterStateHandler(this));
    }

    /**
     * Loading and any other Result2 fall through untouched and leave the item as it was.
     */
    public final void processState(Result2<Boolean> state) {
        if (state instanceof Result2.Success) {
            MenuItem menuItem = filterMenuItem;
            if (menuItem != null) {
                // The data is unboxed directly, so a Success with null data throws here.
                boolean isFilterApplied = (Boolean) ((Result2.Success) state).data;
                menuItem.setIcon(
                        isFilterApplied
                                ? com.melvirix.assistant.prestashop.R.drawable.ic_filter_custom
                                : com.melvirix.assistant.prestashop.R.drawable.ic_filter
                );
                menuItem.setVisible(true);
                // The listener captures the current flag; a later Success replaces it with a
                // listener that holds the new value.
                menuItem.setOnMenuItemClickListener(new FilterMenuClickListener(isFilterApplied, this));
            }
        } else if (state instanceof Result2.Failure) {
            MenuItem menuItem = filterMenuItem;
            if (menuItem != null) {
                Throwable error = ((Result2.Failure) state).error;
                // Forbidden or no-connection errors hide the item. Any other error keeps it
                // visible and passes it, with the toolbar, to setMenuErrorClickListener.
                if (AppUtils.isForbiddenOrNoConnection(error)) {
                    menuItem.setVisible(false);
                } else {
                    menuItem.setVisible(true);
                    Toolbar toolbar = binding.toolbar;
                    Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                    UiMessages.setMenuErrorClickListener(menuItem, toolbar, error);
                }
            }
        }
    }

    public final CustomerTypeSelectorViewModel getViewModel() {
        return (CustomerTypeSelectorViewModel) viewModel.getValue();
    }
}
