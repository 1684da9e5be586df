/*
 * Shows a product's features as a paged list on the product edit screen and lets the user open,
 * add, delete or clear them. Two lazily created view models drive it: one shared across the
 * hosting activity supplies the product id, which is copied into the fragment's own features view
 * model on first access. onViewCreated wires the toolbar, list adapter and refresh gesture,
 * restores the saved page key and starts loadData. loadFeatures observes the list, either after
 * the enter animation ends or right away, and passes each delivered PagedList to showFeatures.
 * onPause saves the scroll position into the attribute map, and a data source invalidation
 * schedules a refresh task on the main thread.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.features.view;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.viewModel.ProductFeaturesViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Map;
import java.util.Objects;

import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.AppUtilsKt;
import unnamed.BlockIndentDecoration;
import unnamed.ObservedTablesErrorConsumer;
import unnamed.ClearFeaturesFunction;
import kotlin.LazyKt;
import androidx.paging.DataSource;
import unnamed.DeleteFeatureFunction;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorResultHandler;
import unnamed.FeatureAddClickListener;
import unnamed.FeatureCheckHandler;
import unnamed.FeatureCountConsumer;
import unnamed.FeatureCountErrorConsumer;
import unnamed.ProductFeaturesDataSource;
import unnamed.ProductFeaturesErrorConsumer;
import unnamed.FeaturePrependStateConsumer;
import unnamed.FeatureStateErrorConsumer;
import unnamed.ProductFeaturesStateObserver;
import unnamed.FragmentProductEditFeaturesBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.ListCommittedCallback;
import androidx.lifecycle.MutableLiveData;
import unnamed.FeaturesNavigationListener;
import unnamed.PageState;
import androidx.paging.PagedList;
import unnamed.PagingRecyclerAdapter;
import unnamed.ProductFeatureAdapter;
import unnamed.ProductFeatureItem;
import unnamed.ProductFeaturesMenuListener;
import unnamed.ProductFeaturesRefreshTask;
import unnamed.Result2;
import unnamed.ResultSuccessHandler;
import unnamed.ReturnConfirmationDialog;
import unnamed.ShowErrorOnPlaceholder;
import unnamed.SimpleDialogFragment;
import unnamed.StateSavingFragment;
import unnamed.ProductEditBasicSupportKt;
import unnamed.FeaturesRefreshListener;
import unnamed.ToolbarHelper;
import unnamed.UiMessages;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import unnamed.MiscUtils;

/**
 * The fragment itself is the invalidation callback and the dialog, dismiss and list item listener;
 * showFeatures registers it on each new data source and onPause removes it from the current one.
 */
public final class ProductFeaturesFragment extends StateSavingFragment implements DataSource.InvalidatedCallback,
        ReturnConfirmationDialog.ConfirmationListener, SimpleDialogFragment.Listener, DialogInterface.OnDismissListener,
        ProductFeatureAdapter.Listener {
    public static final int DEFAULT_PAGE = 0;

    /**
     * Assigned in onCreateView. Every accessor checks it and throws
     * UninitializedPropertyAccessException while it is still null, so those paths need the view to
     * have been created.
     */
    public FragmentProductEditFeaturesBinding binding;

    /**
     * Used both for the title view set in onViewCreated and for the toolbar returned by
     * findToolbar.
     */
    public final ToolbarHelper toolbarHelper = new ToolbarHelper();

    /**
     * Computed on the first getValue and then cached for this fragment instance. The first access
     * needs the fragment attached, since requireActivity throws otherwise.
     */
    public final Lazy editSharedViewModel;

    /**
     * Resolving this also resolves editSharedViewModel, because the initializer reads the product
     * id from it.
     */
    public final Lazy featuresViewModel;

    public ProductFeaturesFragment() {
        // Shared view model scoped to the hosting activity
        final class SharedViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = ProductFeaturesFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    // Thrown when the class has no canonical name, the same check that
                    // ViewModelProvider.get(Class) makes before building its key.
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ProductEditSharedViewModel> modelClass = ProductEditSharedViewModel.class;
                // Same key that ViewModelProvider.get(Class) builds, so any other code that asks
                // this activity's store for the class by default gets the same instance.
                String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                // Returns the instance already stored under that key, or creates one through the
                // activity's default factory and stores it.
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, modelClass);
                return (ProductEditSharedViewModel) viewModel;
            }

            public SharedViewModelInitializer() {
                super(0);
            }
        }
        editSharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());

        final class FeaturesViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModel viewModel = MiscUtils.getFragmentViewModel(ProductFeaturesFragment.this,
                        ProductFeaturesViewModel.class, null, 2);
                ProductFeaturesFragment productFeaturesFragment = ProductFeaturesFragment.this;
                ProductFeaturesViewModel productFeaturesViewModel = (ProductFeaturesViewModel) viewModel;
                // The lazy caches its result, so this runs once per fragment instance; a later
                // change to the shared model's product id is not copied again.
                productFeaturesViewModel.productId = ProductEditBasicSupportKt.getProductIdOf(
                        (ProductEditSharedViewModel) productFeaturesFragment.editSharedViewModel.getValue());
                return productFeaturesViewModel;
            }

            public FeaturesViewModelInitializer() {
                super(0);
            }
        }
        featuresViewModel = LazyKt.lazy(new FeaturesViewModelInitializer());
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View view = getView();
        if (view != null) {
            // Slide animations get a raised z so the moving screen draws over the one beneath it;
            // any other animation resets it to 0.
            view.setTranslationZ(nextAnim != R.anim.anim_fragment_slide_left
                    && nextAnim != R.anim.anim_fragment_slide_right ? 0.0F : 1.0F);
        }
        Animation anim;
        // Loading waits for the enter animation only when an animation resource is given, the
        // fragment isn't being removed and loaded is still false. For example, a first entry with
        // a slide animation loads in onAnimationEnd, while coming back with loaded already true
        // takes the else branch.
        if (nextAnim != 0 && !isRemoving() && !getFeaturesViewModel().loaded) {
            anim = AnimationUtils.loadAnimation(requireContext(), nextAnim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    ProductFeaturesFragment fragment = ProductFeaturesFragment.this;
                    // Set before loading so a later onCreateAnimation using this view model does
                    // not defer loading again.
                    fragment.getFeaturesViewModel().loaded = true;
                    fragment.loadFeatures();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Intrinsics.checkNotNullParameter(this, "this");
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Intrinsics.checkNotNullParameter(this, "this");
                }
            });
        } else {
            // An already resumed fragment gets no animation callback to wait for, so the list is
            // observed immediately.
            if (isResumed()) {
                loadFeatures();
            } else if (view != null && enter) {
                // Not resumed yet: the screen is being added (or shown again) without an enter
                // animation, so the list is observed once its view is up (if it still is).
                view.post(() -> {
                    if (getView() != null) {
                        loadFeatures();
                    }
                });
            }
            anim = null;
        }
        return anim;
    }

    @Override
    public boolean isStateSaveEnabled() {
        // Each call starts the supported-features check and hands its state to
        // FeatureCheckHandler; the outcome of the check does not change the true returned here.
        observeStateAndRetry(getFeaturesViewModel().checkFeaturesSupported(), new FeatureCheckHandler(this));
        return true;
    }

    /** The back key (HostActivity asks the shown screen): leaves as isStateSaveEnabled does. */
    @Override
    public boolean onBackPressed() {
        return isStateSaveEnabled();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root is not attached here; the fragment machinery adds
        // the returned view to the container.
        View root = inflater.inflate(R.layout.fragment_product_edit_features, null, false);
        // Holds the id of the last view looked up, so when a lookup fails the exception below
        // names the view that was missing.
        int id;
        id = R.id.addFeatureButton;
        FloatingActionButton addFeatureButton = root.findViewById(id);
        if (addFeatureButton != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = root.findViewById(id);
            if (appBarLayout != null) {
                id = R.id.contentLayout;
                ConstraintLayout constraintLayout = root.findViewById(id);
                if (constraintLayout != null) {
                    id = R.id.placeholder;
                    Placeholder placeholder = root.findViewById(id);
                    if (placeholder != null) {
                        id = R.id.progressView;
                        ProgressView progressView = root.findViewById(id);
                        if (progressView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = root.findViewById(id);
                            if (recyclerView != null) {
                                id = R.id.swipeRefreshLayout;
                                CustomSwipeRefreshLayout swipeRefreshLayout = root.findViewById(id);
                                if (swipeRefreshLayout != null) {
                                    // Reached only when all seven child views were found.
                                    binding = new FragmentProductEditFeaturesBinding((ConstraintLayout) root,
                                                                                    addFeatureButton,
                                                                                    appBarLayout,
                                                                                    constraintLayout,
                                                                                    placeholder,
                                                                                    progressView,
                                                                                    recyclerView,
                                                                                    swipeRefreshLayout);
                                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ";
        String name = root.getResources().getResourceName(id);
        // For example, a layout without the recycler view leaves id at R.id.recyclerView, and the
        // message ends with that resource's full name.
        throw new NullPointerException(msg.concat(name));
    }

    public final void loadFeatures() {
        final class FeaturesStateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                // Success shows the list, and Failure either keeps a cached list or switches to
                // the placeholder; any other state is ignored here.
                Result2 result = (Result2) object;
                Intrinsics.checkNotNullParameter(result, "state");
                if (result instanceof Result2.Success) {
                    ProductFeaturesFragment fragment = ProductFeaturesFragment.this;
                    PagedList list = (PagedList) ((Result2.Success) result).data;
                    fragment.showFeatures(list);
                } else if (result instanceof Result2.Failure) {
                    ProductFeaturesFragment fragment = ProductFeaturesFragment.this;
                    Throwable throwable = ((Result2.Failure) result).throwable;
                    PagedList list = (PagedList) result.getData();
                    // A pending failure suppresses the snackbar, but the cached list is still
                    // shown.
                    boolean showError = !result.pending;
                    // Falls back to the cached list only for errors other than forbidden or no
                    // connection. For example, a server error with an earlier list shows a
                    // snackbar and that list, while no connection, or no list at all, shows the
                    // error placeholder instead.
                    if (list != null && !AppUtils.isForbiddenOrNoConnection(throwable)) {
                        if (showError) {
                            View view = fragment.getView();
                            if (view != null) {
                                UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
                            }
                        }
                        fragment.showFeatures(list);
                    } else {
                        ContentManager contentManager = fragment.getContentManager();
                        if (contentManager != null) {
                            ContentManager.showPlaceholder(contentManager, null,
                                    new ShowErrorOnPlaceholder(throwable), 1);
                        }
                        // The add button is hidden when the placeholder is showing a forbidden or
                        // no-connection error, and shown for other errors.
                        boolean forbidden = AppUtils.isForbiddenOrNoConnection(throwable);
                        FragmentProductEditFeaturesBinding binding = fragment.binding;
                        if (forbidden) {
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.addFeatureButton.hide();
                        } else {
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.addFeatureButton.show();
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            public FeaturesStateHandler() {
                super(1);
            }
        }
        // nextPageKey was set in onViewCreated, so the list starts at the restored page key, or at
        // 1.
        observeState(getFeaturesViewModel().observeList2(getFeaturesViewModel().nextPageKey,
                getFeaturesViewModel().productId), new FeaturesStateHandler());
    }

    public final void refreshFeatures() {
        final class RefreshStateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                Result2 result = (Result2) object;
                Intrinsics.checkNotNullParameter(result, "state");
                // Either outcome stops the swipe spinner and only failure adds a snackbar; any
                // other state leaves the spinner running.
                if (result instanceof Result2.Success) {
                    FragmentProductEditFeaturesBinding binding = ProductFeaturesFragment.this.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                } else if (result instanceof Result2.Failure) {
                    ProductFeaturesFragment fragment = ProductFeaturesFragment.this;
                    Throwable throwable = ((Result2.Failure) result).throwable;
                    FragmentProductEditFeaturesBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.swipeRefreshLayout.setRefreshing(false);
                    View view = fragment.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, throwable, null, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }

            public RefreshStateHandler() {
                super(1);
            }
        }
        // Observes the product's feature count through the retrying observer rather than observing
        // the paged list.
        observeStateAndRetry(getFeaturesViewModel().observeCount(getFeaturesViewModel().productId),
                new RefreshStateHandler());
    }

    public final void showFeatures(PagedList<ProductFeatureItem> list) {
        // The list must come from a ProductFeaturesDataSource, otherwise this cast throws
        // ClassCastException.
        ProductFeaturesDataSource dataSource = (ProductFeaturesDataSource) list.getDataSource();
        // Each of the three subscriptions is handed to the data source through addDisposables, and
        // emissions are moved to the main thread before they reach the handlers.
        Disposable featureDisposable = dataSource.initialState.observeOn(AppSchedulers.main)
                .subscribe(new ProductFeaturesStateObserver(this), new ProductFeaturesErrorConsumer(this));
        Intrinsics.checkNotNullExpressionValue(featureDisposable, "it");
        dataSource.addDisposables(featureDisposable);
        // Registering here makes each new list's source call onInvalidated; onPause removes the
        // registration from the adapter's current list.
        dataSource.addInvalidatedCallback(this);
        FragmentProductEditFeaturesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        ProductFeatureAdapter featureAdapter = adapter instanceof ProductFeatureAdapter ? (ProductFeatureAdapter) adapter : null;
        // Null until onViewCreated installs the adapter. In that case the list is not submitted
        // and only the add button is shown.
        if (featureAdapter != null) {
            Disposable countDisposable = dataSource.afterState.observeOn(AppSchedulers.main)
                    .subscribe(new FeatureCountConsumer(featureAdapter, dataSource, this),
                            new FeatureCountErrorConsumer(this));
            Intrinsics.checkNotNullExpressionValue(countDisposable, "it");
            dataSource.addDisposables(countDisposable);
            Disposable stateDisposable = dataSource.beforeState.observeOn(AppSchedulers.main)
                    .subscribe(new FeaturePrependStateConsumer(featureAdapter, dataSource, this),
                            new FeatureStateErrorConsumer(this));
            Intrinsics.checkNotNullExpressionValue(stateDisposable, "it");
            dataSource.addDisposables(stateDisposable);
            // The ListCommittedCallback runs after the differ has committed this list.
            featureAdapter.getDiffer().submitList(list, new ListCommittedCallback(dataSource, this));
        }
        FragmentProductEditFeaturesBinding currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.addFeatureButton.show();
    }

    @Override
    public void onItemClick(ProductFeatureItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The two ids travel as long arguments named featureId and featureValueId to the edit
        // feature destination.
        long id = item.featureId;
        long valueId = item.featureValueId;
        Bundle bundle = new Bundle();
        bundle.putLong("featureId", id);
        bundle.putLong("featureValueId", valueId);
        navController.navigate(R.id.toEditFeatureFragment, bundle, null, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentProductEditFeaturesBinding binding = this.binding;
        PagingRecyclerAdapter pagingAdapter = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter instanceof ProductFeatureAdapter) {
            pagingAdapter = (ProductFeatureAdapter) adapter;
        }
        // Only the feature adapter's position is saved; with another adapter or none, nothing is
        // saved and the invalidation callback stays registered.
        if (pagingAdapter != null) {
            // Remember the list position so it can be restored later
            PageState pageState = AppUtilsKt.getPageState(pagingAdapter);
            Map<String, Object> map = getAttributes();
            // current_page_key is read back in onViewCreated as the next page key; the other three
            // values are stored alongside it in the same attribute map.
            map.put("current_page_key", pageState.currentPageKey);
            map.put("item_position", pageState.itemPosition);
            map.put("item_position_on_page", pageState.itemPositionOnPage);
            map.put("item_top_offset", pageState.itemTopOffset);
            PagedList currentList = pagingAdapter.getDiffer().getCurrentList();
            if (currentList != null) {
                DataSource dataSource = currentList.getDataSource();
                if (dataSource != null) {
                    // Stops invalidations of the current source from scheduling a refresh while
                    // paused; showFeatures registers again for the next list.
                    dataSource.removeInvalidatedCallback(this);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            // Binds the progress, content and placeholder views by id so that showPlaceholder in
            // loadFeatures can switch between them.
            contentManager.bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder);
        }
        Intrinsics.checkNotNullParameter(this, "<this>");
        toolbarHelper.getTitleView(this).setText(R.string.product_features);
        Toolbar toolbar = findToolbar(this);
        toolbar.inflateMenu(R.menu.simple_save);
        toolbar.setNavigationOnClickListener(new FeaturesNavigationListener(this));
        toolbar.setOnMenuItemClickListener(new ProductFeaturesMenuListener(this));
        FragmentProductEditFeaturesBinding binding = this.binding;
        Integer number = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        Integer belowIndent = R.dimen.block_indent;
        // Only the last argument is set, and it is the block_indent dimension resource id.
        recyclerView.addItemDecoration(new BlockIndentDecoration(context, null, null, null, belowIndent));
        ProductFeatureAdapter adapter = new ProductFeatureAdapter();
        // Set before setAdapter so that item clicks and deletes reach onItemClick and
        // onItemDelete.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        FragmentProductEditFeaturesBinding buttonBinding = this.binding;
        if (buttonBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        buttonBinding.addFeatureButton.setOnClickListener(new FeatureAddClickListener(this));
        FragmentProductEditFeaturesBinding refreshBinding = this.binding;
        if (refreshBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        refreshBinding.swipeRefreshLayout.setOnRefreshListener(new FeaturesRefreshListener(this));
        ProductFeaturesViewModel featuresViewModel = getFeaturesViewModel();
        Object currentPageKey = getAttributes().get("current_page_key");
        // Anything but an Integer, including no saved value, falls back to page key 1; a saved 3
        // makes loading resume at key 3.
        if (currentPageKey instanceof Integer) {
            number = (Integer) currentPageKey;
        }
        featuresViewModel.nextPageKey = number == null ? 1 : number.intValue();
        // Runs on every view creation, after nextPageKey has been set.
        featuresViewModel.loadData();
    }

    @Override
    public void onInvalidated() {
        // DataSource invalidation callbacks run on whichever thread called invalidate, so the
        // refresh task is posted to the main scheduler.
        AppSchedulers.main.scheduleDirect(new ProductFeaturesRefreshTask(this));
    }

    @Override
    public void onItemDelete(ProductFeatureItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        ProductFeaturesViewModel featuresViewModel = getFeaturesViewModel();
        Objects.requireNonNull(featuresViewModel);
        Intrinsics.checkNotNullParameter(item, "feature");
        // Fed by the success and error handlers below and observed by DeleteStateHandler. A new
        // one is made for each delete call.
        MutableLiveData liveData = new MutableLiveData<>();
        // The connection check and then the delete run on the io scheduler, and results come back
        // on the main thread. The disposable is kept by the view model, not by the fragment.
        Disposable disposable = AppUtils.checkConnectionSingle(featuresViewModel.connectionManager.getConnection())
                .map(new DeleteFeatureFunction(featuresViewModel, item))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(new ResultSuccessHandler(liveData), new ErrorResultHandler(liveData));
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        featuresViewModel.addDisposables(disposable);
        final class DeleteStateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object object) {
                Result2 result = (Result2) object;
                Intrinsics.checkNotNullParameter(result, "state");
                // Only a failure reaches the user; success has no handling here.
                if (result instanceof Result2.Failure) {
                    View view = ProductFeaturesFragment.this.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, ((Result2.Failure) result).throwable, null, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }

            public DeleteStateHandler() {
                super(1);
            }
        }
        observeStateAndRetry(liveData, new DeleteStateHandler());
    }

    @Override
    public void onConfirmed() {
        ProductFeaturesViewModel featuresViewModel = getFeaturesViewModel();
        // Subscribed without observing on the main thread and with an empty success handler, so
        // the result is ignored; errors go to ObservedTablesErrorConsumer.
        AppUtils.checkConnectionSingle(featuresViewModel.connectionManager.getConnection())
                .map(new ClearFeaturesFunction(featuresViewModel))
                .subscribeOn(AppSchedulers.io)
                .subscribe(result -> { }, ObservedTablesErrorConsumer.INSTANCE);
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // Navigates up right away, without waiting for the clear to finish.
        navController.navigateUp();
    }

    /**
     * The parameter is passed on to toolbarHelper.getToolbar; the fragment calls it with itself,
     * as in onViewCreated.
     */
    public Toolbar findToolbar(StateSavingFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        return toolbarHelper.getToolbar(fragment);
    }

    public final ProductFeaturesViewModel getFeaturesViewModel() {
        // The first call creates both view models through their lazy initializers.
        return (ProductFeaturesViewModel) featuresViewModel.getValue();
    }

    @Override
    public void onRefreshConfirmed() {
        // refreshFeatures stops the swipe spinner once its count result arrives.
        refreshFeatures();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        FragmentProductEditFeaturesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Without this, a dismissed dialog would leave the spinner running, because
        // refreshFeatures stops it only when a result arrives.
        binding.swipeRefreshLayout.setRefreshing(false);
    }
}
