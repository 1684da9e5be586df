/*
 * Shows the products of the pack being edited as a paged list and lets the user delete one.
 * onCreateView builds the binding, onViewCreated wires the adapter and fills PackItemsViewModel
 * with the product and shop ids from the activity-wide shared view model, and onActivityCreated
 * starts observing the list from a page key; each step relies on the one before it. onPause saves
 * the page state into the fragment's attributes and stops listening for invalidation, and
 * onInvalidated refreshes the list on the main thread. A delete runs a connection-checked chain
 * whose failures show an error on the view.
 */
package com.melvirix.assistant.ui.products.edit.tabs.packProducts.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.viewModel.PackItemsViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.Map;

import unnamed.AppSchedulers;
import unnamed.ConnectionUtils;
import unnamed.AppUtils;
import unnamed.AppUtilsKt;
import unnamed.ContentStateSavingFragment;
import unnamed.PackItemDeleteErrorHandler;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import unnamed.BlockIndentDecoration;
import unnamed.BundleWrapper;
import unnamed.ListScreenViews;
import unnamed.MiscUtils;
import unnamed.PackItemDeleteMapper;
import unnamed.PackItemDeleteResultMapper;
import unnamed.PackItemLoadingPoster;
import unnamed.PackItemRecord;
import unnamed.PackItemsErrorHandler;
import unnamed.PackItemsFlatMapper;
import unnamed.PackItemsRefreshTask;
import unnamed.PackItemsStateObserver;
import unnamed.PageState;
import unnamed.PagingRecyclerAdapter;
import unnamed.ProductPackProductsAdapter;
import unnamed.Result2;
import unnamed.SuccessResultPoster;
import unnamed.UiMessages;
import androidx.lifecycle.MutableLiveData;
import androidx.paging.PagedList;
import kotlin.Lazy;
import kotlin.jvm.internal.Ref;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelStore;
import kotlin.Unit;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import androidx.paging.DataSource;

public final class PackItemsFragment extends ContentStateSavingFragment
        implements DataSource.InvalidatedCallback, ProductPackProductsAdapter.ProductPackListener {

    public static final int DEFAULT_POSITION = 0;

    /**
     * Resolved lazily on first use, which needs an attached activity because the initializer calls
     * requireActivity.
     */
    private final Lazy productEditSharedViewModel;
    public ListScreenViews binding;
    /**
     * Null until onViewCreated finishes, yet onActivityCreated and onDeleteRequested read it
     * without a check.
     */
    public PackItemsViewModel viewModel;
    /** The page key that onPause stored, read back when the view is created again. */
    private Integer restoredPageKey;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain both the placeholder and the recycler view, and its root must be
        // a NestedScrollView, or the cast below fails.
        View view = inflater.inflate(R.layout.fragment_product_edit_pack_product, null, false);
        // Tracks the view being looked up, so the exception names the first missing one: the
        // placeholder is checked before the recycler view.
        int missingId = R.id.placeholder;
        Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
        if (placeholder != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                NestedScrollView root = (NestedScrollView) view;
                binding = new ListScreenViews(root, placeholder, recyclerView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDeleteRequested(PackItemRecord pack) {
        PackItemsViewModel vm = viewModel;
        long productId = pack.productItemId;
        long packId = pack.productItemAttributeId;
        // One holder is handed to both PackItemsFlatMapper and the error handler, so a value set
        // in the chain can be read when it fails.
        Ref.ObjectRef errorRef = new Ref.ObjectRef<>();
        // A fresh live data for each delete request, observed only by the ErrorObserver below.
        MutableLiveData deleteResult = new MutableLiveData<>();
        // The connection is checked first, then the two mappers and the completable step run on
        // the io scheduler. The loading state is posted on subscribe, and success or failure lands
        // in deleteResult on the main thread.
        AppUtils.checkConnectionSingle(vm.connectionManager.getConnection())
                .flatMap(new PackItemsFlatMapper(errorRef, vm, productId, packId))
                .flatMap(new PackItemDeleteMapper(vm, productId, packId))
                .flatMapCompletable(new PackItemDeleteResultMapper(vm, productId, packId))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new PackItemLoadingPoster(deleteResult))
                .subscribe(new SuccessResultPoster(deleteResult),
                        new PackItemDeleteErrorHandler(errorRef, deleteResult, vm, productId, packId));

        final class ErrorObserver extends Lambda implements Function1 {
            ErrorObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                Result2 state = (Result2) value;
                // Only failures reach the user; loading and success states are ignored here.
                if (state instanceof Result2.Failure) {
                    Fragment fragment = PackItemsFragment.this;
                    Throwable error = ((Result2.Failure) state).error;
                    View rootView = fragment.getView();
                    // The view is null once it has been destroyed, and then the error is dropped
                    // without showing.
                    if (rootView != null) {
                        UiMessages.showError(rootView, error, null, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // LiveData gives its latest value to a newly active observer, so a result posted before
        // this line is still seen.
        observeResult(deleteResult, new ErrorObserver());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The adapter set in onViewCreated must be a ProductPackProductsAdapter; otherwise no list
        // is observed.
        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        ProductPackProductsAdapter pagingRecyclerAdapter = adapter instanceof ProductPackProductsAdapter
                ? (ProductPackProductsAdapter) adapter : null;
        if (pagingRecyclerAdapter != null) {
            SimpleDataProvider provider = viewModel;
            int page = AppUtilsKt.getPageState(pagingRecyclerAdapter).currentPageKey;
            // A key that onPause stored wins over the adapter's own page key. For example, if
            // onPause saved 3, observeList2(3, productId) is called.
            if (restoredPageKey != null) {
                page = restoredPageKey;
            }
            observeState(provider.observeList2(page, viewModel.productId), new PackItemsStateObserver(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // Only a ProductPackProductsAdapter is accepted, although the variable has the wider type.
        PagingRecyclerAdapter pagingRecyclerAdapter = adapter instanceof ProductPackProductsAdapter ?
                (ProductPackProductsAdapter) adapter : null;
        if (pagingRecyclerAdapter != null) {
            PageState pageState = AppUtilsKt.getPageState(pagingRecyclerAdapter);
            Map<String, Object> attributes = getAttributes();
            // Four values are saved, but only current_page_key is read back in this class, in
            // onViewCreated.
            attributes.put("current_page_key", pageState.currentPageKey);
            attributes.put("item_position", pageState.itemPosition);
            attributes.put("item_position_on_page", pageState.itemPositionOnPage);
            attributes.put("item_top_offset", pageState.itemTopOffset);

            // Removing this callback stops the current list's source from triggering onInvalidated
            // while the fragment is paused.
            PagedList list = pagingRecyclerAdapter.getDiffer().getCurrentList();
            if (list != null) {
                DataSource source = list.getDataSource();
                if (source != null) {
                    source.removeInvalidatedCallback(this);
                }
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ContentManager manager = getContentManager();
        if (manager != null) {
            manager.bindViews(null, R.id.recyclerView, R.id.placeholder);
        }

        RecyclerView recyclerView = binding.recyclerView;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // Turning off splitting keeps a multi-touch gesture from being dispatched to two rows at
        // once.
        recyclerView.setMotionEventSplittingEnabled(false);

        Integer blockIndent = R.dimen.block_indent;
        recyclerView.addItemDecoration(
                new BlockIndentDecoration(recyclerView.getContext(), null, null, null, blockIndent));

        ProductPackProductsAdapter adapter = new ProductPackProductsAdapter();
        // Row actions such as delete come back to this fragment through onDeleteRequested.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        final PackItemsViewModel vm = (PackItemsViewModel) MiscUtils.getFragmentViewModel(this,
                PackItemsViewModel.class, null, 2);

        // Read once from the shared view model, so changes made after this point do not reach vm.
        vm.productId = ((ProductEditSharedViewModel) productEditSharedViewModel.getValue()).getProductId();

        Result2<BundleWrapper<Long>> shopIdResult = (Result2<BundleWrapper<Long>>)
                ((ProductEditSharedViewModel) productEditSharedViewModel.getValue()).getShopIdData().getValue();
        BundleWrapper<Long> wrapper;
        Long shopId;
        // The shop id is null when the shared live data holds no result yet or the result has no
        // data.
        if (shopIdResult != null && (wrapper = shopIdResult.getData()) != null) {
            shopId = wrapper.value;
        } else {
            shopId = null;
        }
        vm.shopId = shopId;

        // Only an Integer is taken as a key. Any other value, or none at all, leaves
        // restoredPageKey unchanged.
        Object any = getAttributes().get("current_page_key");
        Integer num = any instanceof Integer ? (Integer) any : null;
        if (num != null) {
            restoredPageKey = num;
        }
        // Runs before viewModel is assigned, with the product id set just above.
        vm.observeCount(vm.productId);
        viewModel = vm;
    }

    /** The editor's add button over this tab: opens the search for products to add to the pack. */
    public final void onAddClick() {
        NavHostFragment.findNavController(this).navigate(R.id.searchProductsToAddToPackFragment);
    }

    @Override
    public void onInvalidated() {
        // Invalidation may arrive on any thread, so the refresh is posted to the main scheduler.
        AppSchedulers.main.scheduleDirect(new PackItemsRefreshTask(this));
    }

    public PackItemsFragment() {
        // Resolves the activity-scoped shared view model the same way ViewModelProvider does
        final class SharedViewModelInitializer extends Lambda implements Function0 {
            SharedViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ComponentActivity activity = PackItemsFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                // getCanonicalName is null for local and anonymous classes, which rules them out
                // as view models.
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // This is the same key that ViewModelProvider.get(Class) builds, so every fragment
                // of the activity gets the same instance.
                String key = "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName;
                ViewModel sharedViewModel = new ViewModelProvider(store, factory).get(key, ProductEditSharedViewModel.class);
                return (ProductEditSharedViewModel) sharedViewModel;
            }
        }
        // Deferring the lookup means the activity is only needed at the first getValue, which
        // happens in onViewCreated.
        productEditSharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());
    }
}
