/*
 * Shows the products of the orders being picked as a paged list and lets the user change how many
 * of each are taken, change the sort, refresh the list and use a scan button. An activity-scoped
 * SharedOrderPickingViewModel receives the order ids from the arguments and holds the picked and
 * total counts, while OrderPickingViewModel takes the same ids and produces the paged load result.
 * onViewCreated builds the toolbar, list and listeners and starts loading; onCreateAnimation then
 * starts observing, either when the first entry animation ends through observeLoadState, which
 * chooses between refreshItems and observePickingState, or at once. Each paged list passes through
 * bindPagedData, which subscribes to its data source and registers this fragment for invalidation,
 * a registration that onPause removes and onResume restores. Destroying the fragment outside a
 * configuration change clears the activity's view model store.
 */
package com.melvirix.assistant.ui.orders.picking.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.orders.picking.viewModel.OrderPickingViewModel;
import com.melvirix.assistant.ui.orders.picking.viewModel.SharedOrderPickingViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;
import java.util.Map;

import unnamed.AppSchedulers;
import unnamed.PagingRecyclerAdapter;
import unnamed.ConnectionUtils;
import unnamed.AppUtils;
import unnamed.ContentStateListener;
import unnamed.ContentStateSavingFragment;
import unnamed.ErrorUtils;
import unnamed.UiMessages;
import unnamed.FragmentOrderPickingBinding;
import unnamed.InvalidationConsumer;
import unnamed.InvalidationRunnable;
import unnamed.OrderPickingObserver;
import unnamed.ItemCountErrorConsumer;
import unnamed.ItemsConsumer;
import unnamed.ItemsErrorConsumer;
import unnamed.ErrorPlaceholderAction;
import unnamed.OrderProductsReloadFunction;
import unnamed.ListCommitCallback;
import unnamed.MenuItemClickListener;
import unnamed.OrderPickingAdapter;
import unnamed.OrderPickingDataSource;
import unnamed.OrderPickingFragmentArgs;
import unnamed.OrderPickingProduct;
import unnamed.PageScrollState;
import unnamed.PagedItemsLoader;
import unnamed.OrderPickingResultConsumer;
import unnamed.PickedCountsErrorConsumer;
import unnamed.MiscUtils;
import unnamed.PickedCountsLoader;
import unnamed.PickingCompleteDialog;
import unnamed.QuantityLoader;
import unnamed.RefreshErrorConsumer;
import unnamed.AppUtilsKt;
import unnamed.ResultCompletionConsumer;
import unnamed.RefreshSuccessAction;
import unnamed.ScanButtonClickListener;
import unnamed.SortOptionsAdapter;
import unnamed.SortResultObserver;
import unnamed.SortSaveFunction;
import unnamed.OrderPickingSortMapper;
import unnamed.SortSubject;
import unnamed.DividerDecoration;
import unnamed.Result2;
import unnamed.OrderPickingRefreshListener;
import unnamed.TakenQuantityFragment;
import unnamed.ToolbarNavigationListener;
import unnamed.ToolbarProvider;
import unnamed.UiUtils;
import unnamed.ValuePair;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import androidx.lifecycle.ViewModel;
import kotlin.Pair;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwner;
import io.reactivex.Scheduler;
import kotlin.jvm.functions.Function1;
import androidx.paging.DataSource;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

/**
 * Registers itself as the adapter's item listener, as the invalidation callback of each data
 * source it binds, and as a listener for the picking-complete dialog and the sort options. Besides
 * the two lazy view model holders, the instance's own fields keep only the view binding and the
 * toolbar helper.
 */
public final class OrderPickingFragment extends ContentStateSavingFragment implements DataSource.InvalidatedCallback, OrderPickingAdapter.OrderPickingListener, PickingCompleteDialog.Listener, SortOptionsAdapter.Listener {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set only in onCreateView; until then it is null, and each access here throws
     * UninitializedPropertyAccessException through Intrinsics, except in onResume, which checks
     * for null and does nothing.
     */
    public FragmentOrderPickingBinding binding;
    /**
     * Supplies the toolbar and its title view for a given fragment; getToolbar and the title setup
     * in onViewCreated both go through it.
     */
    public final ToolbarProvider toolbarProvider = new ToolbarProvider();
    /**
     * Holds the activity-scoped SharedOrderPickingViewModel, created on the first getSharedModel
     * call; that call needs the fragment attached and its arguments set, or requireActivity or
     * requireArguments throws.
     */
    public final Lazy sharedModel;
    /**
     * Holds the OrderPickingViewModel; its initializer reads the shared model's order ids, so the
     * first getModel call also resolves sharedModel if that has not happened yet.
     */
    public final Lazy model;

    /**
     * Only wraps the two initializers in Kotlin lazies; nothing is resolved here, since the
     * activity and arguments are not available while the fragment is being constructed.
     */
    public OrderPickingFragment() {
        // Takes the view model from the activity's store and hands it the order ids from the arguments
        final class SharedModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Scoping to the activity returns the same instance to every fragment of this
                // activity until its ViewModelStore is cleared, which onDestroy does outside
                // configuration changes.
                ViewModel viewModel = new ViewModelProvider(OrderPickingFragment.this.requireActivity()).get(SharedOrderPickingViewModel.class);
                Fragment fragment = OrderPickingFragment.this;
                SharedOrderPickingViewModel model = (SharedOrderPickingViewModel) viewModel;
                Bundle bundle = fragment.requireArguments();
                // A missing key and a null array are both rejected with IllegalArgumentException,
                // so orderIds is never null once this returns.
                if (!bundle.containsKey("orderIds")) {
                    throw new IllegalArgumentException("Required argument \"orderIds\" is missing and does not have an android:defaultValue");
                }
                long[] longArray = bundle.getLongArray("orderIds");
                if (longArray == null) {
                    throw new IllegalArgumentException("Argument \"orderIds\" is marked as non-null but was passed a null value.");
                }
                // The long[] becomes a List<Long>; the assignment replaces whatever order ids an
                // earlier fragment put on the same shared instance.
                List<Long> list = ArraysKt.toList(new OrderPickingFragmentArgs(longArray).orderIds);
                model.orderIds = list;
                return model;
            }

            public SharedModelInitializer() {
                super(0);
            }
        }
        sharedModel = LazyKt.lazy(new SharedModelInitializer());
        final class ModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The order ids are taken from the shared model rather than read again from the
                // arguments, so at this point both models hold the same list.
                OrderPickingViewModel model = (OrderPickingViewModel) MiscUtils.getFragmentViewModel(OrderPickingFragment.this, OrderPickingViewModel.class, null, 2);
                List<Long> list = OrderPickingFragment.this.getSharedModel().getOrderIds();
                model.orderIds = list;
                return model;
            }

            public ModelInitializer() {
                super(0);
            }
        }
        model = LazyKt.lazy(new ModelInitializer());
    }

    /**
     * Runs SharedModelInitializer on the first call and returns the cached instance after that.
     */
    @NonNull
    public final SharedOrderPickingViewModel getSharedModel() {
        return (SharedOrderPickingViewModel) sharedModel.getValue();
    }

    /**
     * Inflates the same menu resource that onViewCreated inflates straight into the toolbar; every
     * item the code shows, hides or updates is looked up on the toolbar's menu.
     */
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_order_picking, menu);
    }

    @NonNull
    public final OrderPickingViewModel getModel() {
        return (OrderPickingViewModel) model.getValue();
    }

    /**
     * Every toolbar lookup in the class calls this with this fragment; it returns whatever
     * toolbarProvider resolves for that fragment.
     */
    public Toolbar getToolbar(ContentStateSavingFragment fragment) {
        return toolbarProvider.getToolbar(fragment);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent and not attached; the fragment manager adds the returned root
        // to the container itself.
        View view = inflater.inflate(R.layout.fragment_order_picking, null, false);
        // missingId is moved forward to the id about to be looked up before each findViewById, so
        // if any lookup returns null the nested checks fall through with that id. For example, a
        // layout with no progressView leaves missingId at R.id.progressView, and the exception
        // names that resource.
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            missingId = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(R.id.contentLayout);
            if (contentLayout != null) {
                missingId = R.id.placeholder;
                Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
                if (placeholder != null) {
                    missingId = R.id.progressView;
                    ProgressView progressView = (ProgressView) view.findViewById(R.id.progressView);
                    if (progressView != null) {
                        missingId = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.scanBarcodeButton;
                            FloatingActionButton scanBarcodeButton = (FloatingActionButton) view.findViewById(R.id.scanBarcodeButton);
                            if (scanBarcodeButton != null) {
                                missingId = R.id.swipeRefreshLayout;
                                CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
                                if (swipeRefreshLayout != null) {
                                    // The layout's root must be a ConstraintLayout, or this cast
                                    // throws ClassCastException.
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    // The binding keeps the seven looked-up views; the scan button
                                    // is later reached through its fab field.
                                    final FragmentOrderPickingBinding viewBinding = new FragmentOrderPickingBinding(root, appBarLayout,
                                            contentLayout, placeholder, progressView, recyclerView, scanBarcodeButton,
                                            swipeRefreshLayout);
                                    binding = viewBinding;
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null; getResourceName turns the id into
        // its resource name for the message.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // getContentManager may return null; the view binding and content-state listener are then
        // skipped, and every later progress or placeholder call in the class is also guarded by a
        // null check.
        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            // Passes the ids of the progress view, the list and the placeholder, which later
            // showProgress and showPlaceholder calls act on.
            contentManager.bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder);
            contentManager.getContentListeners().add(new ContentStateListener(this));
        }
        toolbarProvider.getTitleView(this).setText(R.string.order_picking);
        final Toolbar toolbar = this.getToolbar(this);
        // Save and clear start hidden, and observeSelectionCounts changes their visibility once
        // the counts arrive; the null checks cover a menu without those items.
        toolbar.inflateMenu(R.menu.fragment_order_picking);
        final MenuItem saveItem = toolbar.getMenu().findItem(R.id.action_save);
        if (saveItem != null) {
            saveItem.setVisible(false);
        }
        final MenuItem clearItem = toolbar.getMenu().findItem(R.id.action_clear);
        if (clearItem != null) {
            clearItem.setVisible(false);
        }
        toolbar.setNavigationOnClickListener(new ToolbarNavigationListener(toolbar));
        toolbar.setOnMenuItemClickListener(new MenuItemClickListener(this));
        final FragmentOrderPickingBinding recyclerViewBinding = binding;
        if (recyclerViewBinding == null) {
            // The helper always throws; the throw null after it is never reached and only ends the
            // branch for Java's flow analysis. The same guard on binding appears throughout the
            // class.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final RecyclerView recyclerView = recyclerViewBinding.recyclerView;
        final Context context = recyclerView.getContext();
        // A LinearLayoutManager defaults to a vertical list.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        final Context decorationContext = recyclerView.getContext();
        // This is the resource id of the indent dimension, handed to DividerDecoration as it is
        // rather than as a pixel size.
        final Integer indent = R.dimen.block_indent;
        recyclerView.addItemDecoration(new DividerDecoration(decorationContext, null, null, null, indent));
        final OrderPickingAdapter pickingAdapter = new OrderPickingAdapter();
        // The adapter reports item actions to this fragment through the OrderPickingListener
        // methods below: onItemClick, onPickAll, onIncrement and onDecrement.
        pickingAdapter.listener = this;
        recyclerView.setAdapter(pickingAdapter);
        final FragmentOrderPickingBinding fabBinding = binding;
        if (fabBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fabBinding.fab.setOnClickListener(new ScanButtonClickListener(this));
        final FragmentOrderPickingBinding swipeRefreshBinding = binding;
        if (swipeRefreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The refresh listener holds this fragment; refreshItems turns the spinner off again on
        // both success and failure.
        swipeRefreshBinding.swipeRefreshLayout.setOnRefreshListener(new OrderPickingRefreshListener(this));
        // Enables the options menu and refreshes it while the fragment is shown
        setHasOptionsMenu(true);
        final OrderPickingViewModel m = getModel();
        // Restores the page key that saveScrollState stored in onPause under current_page_key;
        // anything that is not an Integer, including a missing key, falls back to page 1. For
        // example, returning with pageKey 3 stored sets page 3, while a first visit uses 1.
        // pageNumber is set before m.load() so that call sees the restored value.
        final Object obj = getAttributes().get("current_page_key");
        Integer s = (Integer) (obj instanceof Integer ? obj : null);
        m.pageNumber = s != null ? s : 1;
        m.load();
        // The connection state is observed with the view's lifecycle owner, and each emission goes
        // through processState.
        LiveData connectionState = getModel().getConnectionState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Wraps the static processState as a one-argument function with this fragment as its
        // receiver.
        final class ProcessStateReference extends FunctionReferenceImpl implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result2 state = (Result2) o;
                OrderPickingFragment.processState((OrderPickingFragment) receiver, state);
                return Unit.INSTANCE;
            }

            public ProcessStateReference(OrderPickingFragment fragment) {
                super(1, fragment, OrderPickingFragment.class, "processState",
                        "processState(Lcom/melvirix/extensions_lifecycle/components/Result2;)V", 0);
            }
        }
        MiscUtils.observeResource(connectionState, viewLifecycleOwner, new ProcessStateReference(this));
    }

    /**
     * Reacts to the connection state: on success it updates the sort icon and reloads the current
     * list, on failure it hides the sort item or flags it with the error, and loading or other
     * states change nothing. The sort item may be absent from the menu, so each branch checks for
     * it first.
     */
    public static final void processState(OrderPickingFragment fragment, Result2 state) {
        if (state instanceof Result2.Success) {
            if (fragment.getToolbar(fragment).getMenu().findItem(R.id.action_sort) != null) {
                // The stored sort type and direction pick the icon, so the toolbar reflects the
                // sort currently saved.
                DbConnectionState data = (DbConnectionState) ((Result2.Success) state).data;
                fragment.getToolbar(fragment).getMenu().findItem(R.id.action_sort)
                        .setIcon(UiUtils.getSortIcon(data.orderPickingSortType, data.orderPickingSortDirection));

                // Invalidate the current list so that it is loaded again with the new sort order
                Result2<PagedList<OrderPickingProduct>> loadState = (Result2) fragment.getModel().getLoadResult().getValue();
                PagedList<OrderPickingProduct> pagedList;
                // loadResult holds nothing before the first load, and a result may carry no list;
                // in both cases nothing is invalidated. Otherwise invalidating the source calls
                // onInvalidated through the callback bindPagedData registered, if onPause has not
                // removed it.
                if (loadState == null) {
                    pagedList = null;
                } else {
                    pagedList = loadState.getData();
                }
                if (pagedList != null) {
                    DataSource dataSource = pagedList.getDataSource();
                    if (dataSource != null) {
                        dataSource.invalidate();
                    }
                }
            }
        } else if (state instanceof Result2.Failure) {
            MenuItem findItem = fragment.getToolbar(fragment).getMenu().findItem(R.id.action_sort);
            if (findItem != null) {
                Throwable throwable = ((Result2.Failure) state).throwable;
                // No connection or a forbidden response hides the sort item; any other error keeps
                // it visible and attaches an error click listener built from the toolbar and the
                // throwable.
                if (ConnectionUtils.isForbiddenOrNoConnection(throwable)) {
                    findItem.setVisible(false);
                } else {
                    findItem.setVisible(true);
                    ErrorUtils.setMenuErrorClickListener(findItem, fragment.getToolbar(fragment), throwable);
                }
            }
        }
    }

    /**
     * Observes the model's paged load result. Success binds the new list; a failure with no list
     * shows the error placeholder, and a failure that still carries a list binds that list again,
     * adding a snackbar only once the result is no longer pending. It is called from
     * onCreateAnimation, from observeLoadState when the counts match, and after a successful
     * refresh.
     */
    public final void observePickingState() {
        OrderPickingViewModel model = getModel();
        MutableLiveData loadResult = model.getLoadResult();
        // The model also observes loadResult itself through PagedItemsLoader, registered before
        // the fragment's own observer.
        model.observe(loadResult, new PagedItemsLoader(model));
        final class PickingStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result2 state = (Result2) o;
                if (state instanceof Result2.Success) {
                    OrderPickingFragment fragment = OrderPickingFragment.this;
                    fragment.bindPagedData((PagedList) ((Result2.Success) state).data);
                } else if (state instanceof Result2.Failure) {
                    OrderPickingFragment fragment = OrderPickingFragment.this;
                    Throwable throwable = ((Result2.Failure) state).throwable;
                    PagedList pagedList = (PagedList) state.getData();
                    // For example, a failure that carries a list with pending set binds the list
                    // without a message, while the same failure with pending cleared also shows
                    // the snackbar.
                    boolean isFinished = !state.pending;
                    if (pagedList == null) {
                        ContentManager contentManager = fragment.getContentManager();
                        if (contentManager != null) {
                            ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(throwable), 1);
                        }
                    } else {
                        if (isFinished) {
                            View fragmentView = fragment.getView();
                            if (fragmentView != null) {
                                ErrorUtils.showErrorSnackbar(fragmentView, throwable, null, 0, 12);
                            }
                        }
                        fragment.bindPagedData(pagedList);
                    }
                }
                return Unit.INSTANCE;
            }

            public PickingStateObserver() {
                super(1);
            }
        }
        observeState(loadResult, new PickingStateObserver());
    }

    /**
     * Observes the shared model's counts, read as picked first and total second. Clear is shown
     * whenever anything is picked; save is shown and the completion dialog opened only when
     * everything is picked. For example, 3 of 5 shows clear and hides save, 5 of 5 shows both and
     * opens the dialog, and 0 of 0 hides both with no dialog, since picked must be above zero.
     * These lookups are not null-checked, so the toolbar menu must contain action_clear and
     * action_save.
     */
    public final void observeSelectionCounts() {
        final SharedOrderPickingViewModel model = getSharedModel();
        final MutableLiveData quantityData = model.getQuantityData();
        model.observe(quantityData, new QuantityLoader(model));
        final class CountsObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result2 state = (Result2) o;
                if (state instanceof Result2.Success) {
                    OrderPickingFragment fragment = OrderPickingFragment.this;
                    final ValuePair counts = (ValuePair) ((Result2.Success) state).data;
                    final int pickedCount = ((Number) counts.first).intValue();
                    final int totalCount = ((Number) counts.second).intValue();
                    fragment.getToolbar(fragment).getMenu().findItem(R.id.action_clear)
                            .setVisible(pickedCount > 0);
                    if (pickedCount > 0 && pickedCount == totalCount) {
                        fragment.getToolbar(fragment).getMenu().findItem(R.id.action_save)
                                .setVisible(true);
                        // A new dialog is shown on each success emission that reports all items
                        // picked.
                        new PickingCompleteDialog().show(fragment.getParentFragmentManager(), null);
                    } else {
                        fragment.getToolbar(fragment).getMenu().findItem(R.id.action_save)
                                .setVisible(false);
                    }
                } else if (state instanceof Result2.Failure) {
                    // A failure shows only a snackbar and leaves the menu items as they were.
                    View fragmentView = OrderPickingFragment.this.getView();
                    if (fragmentView != null) {
                        UiMessages.showErrorSnackbar(fragmentView, ((Result2.Failure) state).throwable, null, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }

            public CountsObserver() {
                super(1);
            }
        }
        observeState(quantityData, new CountsObserver());
    }

    /**
     * Writes the adapter's page key, item position, position on the page and top offset into the
     * attributes map under four keys; of these, only current_page_key is read back in this class,
     * by onViewCreated.
     */
    public final void saveScrollState(@NonNull PageScrollState pageState) {
        final Map<String, Object> attributes = this.getAttributes();
        attributes.put("current_page_key", pageState.pageKey);
        attributes.put("item_position", pageState.itemPosition);
        attributes.put("item_position_on_page", pageState.itemPositionOnPage);
        attributes.put("item_top_offset", pageState.itemTopOffset);
    }

    /**
     * Reloads the order products on the io scheduler after a connection check and reports the
     * outcome on the main thread through a new refreshResult, whose observer turns the swipe
     * spinner off in both outcomes. Success then calls observePickingState; failure shows the
     * error placeholder if the list view is not visible, or else a snackbar. For example, a
     * failure while the recycler view is GONE or INVISIBLE ends on the placeholder, while with the
     * list visible the list stays and a snackbar appears.
     */
    public final void refreshItems() {
        OrderPickingViewModel model = getModel();
        MutableLiveData refreshResult = new MutableLiveData();
        // The subscription is handed to the model through addDisposables, so the model holds it
        // with its other subscriptions rather than the fragment.
        Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getConnection()).flatMapCompletable(new OrderProductsReloadFunction(model)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ResultCompletionConsumer(refreshResult)).subscribe(new RefreshSuccessAction(refreshResult), new RefreshErrorConsumer(refreshResult));
        Disposable[] disposables = new Disposable[1];
        disposables[0] = disposable;
        model.addDisposables(disposables);
        final class RefreshObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result2 state = (Result2) o;
                if (state instanceof Result2.Success) {
                    OrderPickingFragment fragment = OrderPickingFragment.this;
                    final FragmentOrderPickingBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.swipeRefreshLayout.setRefreshing(false);
                    fragment.observePickingState();
                } else if (state instanceof Result2.Failure) {
                    final OrderPickingFragment fragment = OrderPickingFragment.this;
                    final Throwable throwable = ((Result2.Failure) state).throwable;
                    final FragmentOrderPickingBinding currentBinding = fragment.binding;
                    if (currentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    currentBinding.swipeRefreshLayout.setRefreshing(false);
                    final FragmentOrderPickingBinding listBinding = fragment.binding;
                    if (listBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = listBinding.recyclerView;
                    if (recyclerView.getVisibility() != View.VISIBLE) {
                        ContentManager contentManager = fragment.getContentManager();
                        if (contentManager != null) {
                            ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(throwable), 1);
                        }
                    } else {
                        View fragmentView = fragment.getView();
                        if (fragmentView != null) {
                            ErrorUtils.showErrorSnackbar(fragmentView, throwable, null, 0, 12);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public RefreshObserver() {
                super(1);
            }
        }
        observeResult(refreshResult, new RefreshObserver());
    }

    /**
     * Connects a new paged list to the screen: it subscribes on the main thread to the data
     * source's items, count and invalidation streams, stores those subscriptions on the data
     * source, registers this fragment as its invalidated callback and submits the list to the
     * adapter's differ. The source must be an OrderPickingDataSource, or the cast throws
     * ClassCastException.
     */
    public final void bindPagedData(@NonNull PagedList<OrderPickingProduct> pagedData) {
        final OrderPickingDataSource dataSource = (OrderPickingDataSource) pagedData.getDataSource();
        Scheduler mainScheduler = AppSchedulers.main;
        Disposable disposable = dataSource.itemsObservable.observeOn(mainScheduler).subscribe(new ItemsConsumer(this), new ItemsErrorConsumer(this));
        Disposable[] disposables = new Disposable[1];
        disposables[0] = disposable;
        // These subscriptions are kept by the data source that produced them, not by the fragment
        // or the model.
        dataSource.addDisposables(disposables);
        // From here on, invalidating this source runs onInvalidated; onPause removes the
        // registration and onResume adds it back.
        dataSource.addInvalidatedCallback(this);
        final FragmentOrderPickingBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // If the list has no OrderPickingAdapter, only the items stream is subscribed; the count
        // and invalidation streams are skipped and the list is never submitted.
        final OrderPickingAdapter pickingAdapter = adapter instanceof OrderPickingAdapter ? (OrderPickingAdapter) adapter : null;
        if (pickingAdapter != null) {
            Disposable disposable2 = dataSource.countObservable.observeOn(mainScheduler).subscribe(new OrderPickingObserver(pickingAdapter, dataSource, this), new ItemCountErrorConsumer(this));
            Disposable[] disposables2 = new Disposable[1];
            disposables2[0] = disposable2;
            dataSource.addDisposables(disposables2);
            Disposable disposable3 = dataSource.invalidationsObservable.observeOn(mainScheduler).subscribe(new InvalidationConsumer(pickingAdapter, dataSource, this), new ItemCountErrorConsumer(this));
            Disposable[] disposables3 = new Disposable[1];
            disposables3[0] = disposable3;
            dataSource.addDisposables(disposables3);
            // The commit callback receives the data source and this fragment and runs once the
            // differ has committed the list.
            pickingAdapter.getDiffer().submitList(pagedData, new ListCommitCallback(dataSource, this));
        }
    }

    /**
     * DataSource invalidation callbacks run on whatever thread called invalidate(), so the work is
     * posted to the main scheduler before it touches views.
     */
    @Override
    public void onInvalidated() {
        AppSchedulers.main.scheduleDirect(new InvalidationRunnable(this));
    }

    /**
     * Asks the shared model to store taken + 1 for this product and attribute, computed from the
     * item as it was bound; for example, an item with taken 2 is updated to 3.
     */
    @Override
    public void onItemClick(@NonNull OrderPickingProduct item) {
        final SharedOrderPickingViewModel sharedModel = getSharedModel();
        sharedModel.updateOrderItem(item.productId, item.productAttributeId, item.taken + 1);
    }

    /**
     * Sets taken to the full ordered quantity in one step, whatever was taken before; an item with
     * quantity 4 and taken 1 is updated to 4.
     */
    @Override
    public void onPickAll(@NonNull OrderPickingProduct item) {
        final SharedOrderPickingViewModel sharedModel = getSharedModel();
        sharedModel.updateOrderItem(item.productId, item.productAttributeId, item.quantity);
    }

    /**
     * Opens a TakenQuantityFragment dialog instead of changing the count here; the dialog receives
     * the product id, attribute id, name, taken count and ordered quantity through these five
     * bundle keys.
     */
    @Override
    public void onIncrement(@NonNull OrderPickingProduct item) {
        long productId = item.productId;
        long productAttributeId = item.productAttributeId;
        String productName = item.productName;
        int taken = item.taken;
        int quantity = item.quantity;
        TakenQuantityFragment dialog = new TakenQuantityFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("product_id", productId);
        bundle.putLong("product_attribute_id", productAttributeId);
        bundle.putString("product_name", productName);
        bundle.putInt("taken", taken);
        bundle.putInt("quantity", quantity);
        dialog.setArguments(bundle);
        dialog.show(getParentFragmentManager(), null);
    }

    /**
     * Asks the shared model to store taken - 1; an item with taken 3 is updated to 2.
     */
    @Override
    public void onDecrement(@NonNull OrderPickingProduct item) {
        final SharedOrderPickingViewModel sharedModel = getSharedModel();
        sharedModel.updateOrderItem(item.productId, item.productAttributeId, item.taken - 1);
    }

    /**
     * Acts only when the chosen direction differs from the direction the option currently carries;
     * choosing the same direction does nothing. Otherwise the sort subject and direction are
     * mapped and saved on the io scheduler after a connection check, and SortResultObserver
     * follows the outcome with the view's lifecycle owner.
     */
    @Override
    public void onSortSelected(@NonNull SortOptionsAdapter.Option item, @NonNull DbConnectionState.SortDirection direction) {
        if (item.direction != direction) {
            final SortSubject sortType = item.subject;
            OrderPickingViewModel model = getModel();
            MutableLiveData updateResult = new MutableLiveData();
            Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getConnection()).map(new OrderPickingSortMapper(sortType, direction)).flatMapCompletable(new SortSaveFunction(model)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new ResultCompletionConsumer(updateResult)).subscribe(new RefreshSuccessAction(updateResult), new RefreshErrorConsumer(updateResult));
            Disposable[] disposables = new Disposable[1];
            disposables[0] = disposable;
            model.addDisposables(disposables);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            MiscUtils.observeResource(updateResult, viewLifecycleOwner, new SortResultObserver(this));
        }
    }

    /**
     * Saves the scroll position from the adapter, then removes this fragment as the invalidated
     * callback of the current list's source, so invalidations while paused do not post
     * InvalidationRunnable. If the adapter is not an OrderPickingAdapter, neither step happens; a
     * null binding throws here.
     */
    @Override
    public void onPause() {
        super.onPause();
        FragmentOrderPickingBinding binding = this.binding;
        PagingRecyclerAdapter pickingAdapter = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter instanceof OrderPickingAdapter) {
            pickingAdapter = (OrderPickingAdapter) adapter;
        }
        if (pickingAdapter != null) {
            final PageScrollState pageState = UiUtils.getPageState(pickingAdapter);
            this.saveScrollState(pageState);
            PagedList pagedList = pickingAdapter.getDiffer().getCurrentList();
            if (pagedList != null) {
                DataSource dataSource = pagedList.getDataSource();
                if (dataSource != null) {
                    dataSource.removeInvalidatedCallback(this);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follows the list's source again after onPause detached it; removed first, so a source the
        // fragment still follows does not get it twice.
        RecyclerView.Adapter adapter = binding == null ? null : binding.recyclerView.getAdapter();
        // getCurrentList is null until a list has been submitted, so before the first
        // bindPagedData nothing is registered here; that method registers the callback itself.
        PagedList pagedList = adapter instanceof OrderPickingAdapter ? ((OrderPickingAdapter) adapter).getDiffer().getCurrentList() : null;
        if (pagedList != null && pagedList.getDataSource() != null) {
            pagedList.getDataSource().removeInvalidatedCallback(this);
            pagedList.getDataSource().addInvalidatedCallback(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // getActivity is null if the fragment is already detached, and then nothing is cleared.
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            ViewModelStore store = componentActivity.getViewModelStore();
            // Leaving the picking gives the next one a new shared model (its counts follow the
            // order ids it was bound with); a rotation keeps it.
            if (store != null && !componentActivity.isChangingConfigurations()) {
                // ViewModelStore.clear() clears every view model in the activity's store, not only
                // SharedOrderPickingViewModel.
                store.clear();
            }
        }
    }

    /**
     * Sets the view's Z order for the transition and, on the first animated entry, holds back
     * loading until the animation ends.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View view = getView();
        if (view != null) {
            // translationZ 1 during the two slide animations lifts this view above siblings at Z 0
            // while it slides; any other transition resets it to 0.
            view.setTranslationZ(nextAnim != R.anim.anim_fragment_slide_left
                    && nextAnim != R.anim.anim_fragment_slide_right ? 0f : 1f);
        }
        // The deferred path runs only for an animated entry while the fragment is not being
        // removed and the model is not yet initialized. An entry with nextAnim 0 goes straight to
        // the else branch, so observeLoadState and its count comparison do not run and the picking
        // state is observed directly. Once initialized is set, later animations also take the else
        // branch.
        if (nextAnim != 0 && !isRemoving() && !getModel().initialized) {
            final Animation animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // initialized is set first so that later animations skip this path; then the
                    // count check and the selection counts start.
                    getModel().initialized = true;
                    observeLoadState();
                    observeSelectionCounts();
                }
            });
            return animation;
        } else if (isAdded()) {
            observePickingState();
            observeSelectionCounts();
        }
        return null;
    }

    @Override
    public void navigateBack() {
        // navigateUp moves to the parent destination in the navigation graph.
        NavController controller = NavHostFragment.findNavController(this);
        controller.navigateUp();
    }

    /**
     * Fetches a pair of counts on the io scheduler after a connection check and posts the result
     * to a fresh loadState on the main thread. Loading shows the progress view, success chooses
     * between refreshItems and observePickingState by comparing the two counts, and failure shows
     * the error placeholder. It is called only from the end of the first entry animation.
     */
    public final void observeLoadState() {
        final OrderPickingViewModel model = getModel();
        MutableLiveData loadState = new MutableLiveData();
        Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getConnection()).flatMap(new PickedCountsLoader(model)).subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).subscribe(new OrderPickingResultConsumer(loadState), new PickedCountsErrorConsumer(loadState));
        Disposable[] disposables = new Disposable[1];
        disposables[0] = disposable;
        // As in refreshItems, the model holds the subscription rather than the fragment.
        model.addDisposables(disposables);
        final class LoadStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                Result2 state = (Result2) o;
                if (state instanceof Result2.Loading) {
                    ContentStateSavingFragment fragment = OrderPickingFragment.this;
                    final ContentManager contentManager = fragment.getContentManager();
                    if (contentManager != null) {
                        ContentManager.showProgress(contentManager, null, null, 3);
                    }
                } else if (state instanceof Result2.Success) {
                    final OrderPickingFragment fragment = OrderPickingFragment.this;
                    final Pair counts = (Pair) ((Result2.Success) state).data;
                    // The stored picking products are compared with the orders' products. For
                    // example, 0 stored of 2 runs refreshItems before the list is observed, while 2
                    // of 2 goes straight to observePickingState (keeping the taken counts).
                    if (((Number) counts.getFirst()).intValue() != ((Number) counts.getSecond()).intValue()) {
                        fragment.refreshItems();
                    } else {
                        fragment.observePickingState();
                    }
                } else if (state instanceof Result2.Failure) {
                    final ContentStateSavingFragment contentStateSavingFragment = OrderPickingFragment.this;
                    final Throwable throwable = ((Result2.Failure) state).throwable;
                    final ContentManager contentManager = contentStateSavingFragment.getContentManager();
                    if (contentManager != null) {
                        ContentManager.showPlaceholder(contentManager, null, new ErrorPlaceholderAction(throwable), 1);
                    }
                }
                return Unit.INSTANCE;
            }

            public LoadStateObserver() {
                super(1);
            }
        }
        observeResult(loadState, new LoadStateObserver());
    }
}
