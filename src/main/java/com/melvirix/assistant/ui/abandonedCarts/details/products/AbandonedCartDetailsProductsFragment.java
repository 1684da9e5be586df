/*
 * Shows the products of one abandoned cart in a paged list and opens a product's details when one
 * is tapped. The view model is created lazily with the fragment's entityId and supplies paged
 * lists for the saved page key. showProducts hands each page to the paginator (LoadRequest)
 * together with the saved state, and a data source invalidation calls refresh on the main thread,
 * which requests a new list. A tap asks the view model for the product's assigned shops, then
 * either navigates straight to product details or shows a shop selector whose choice arrives in
 * onShopSelected. onCreateView builds the binding, onViewCreated creates the paginator and
 * savedState, and onActivityCreated starts observing, relying on savedState already being set.
 */
package com.melvirix.assistant.ui.abandonedCarts.details.products;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.assistant.ui.products.details.ProductDetailsArgs;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import unnamed.AbandonedCartProductInList;
import unnamed.AbandonedCartProductsAdapter;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.BlockIndentDecoration;
import kotlin.LazyKt;
import unnamed.CommandQueue;
import androidx.paging.DataSource;
import unnamed.ConnectionSet;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import unnamed.LoadRequest;
import unnamed.AbandonedCartProductsStateObserver;
import unnamed.ObserveThumbnailsFunction;
import androidx.paging.PagedList;
import unnamed.AbandonedCartProductsBinding;
import unnamed.ProductShopsFunction;
import unnamed.AbandonedCartStateObserver;
import unnamed.Result2;
import unnamed.ShopSelectorDialogFragment;
import unnamed.ShopsErrorConsumer;
import unnamed.ShopsLoadingAction;
import unnamed.ShopsSuccessConsumer;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import unnamed.UiMessages;
import kotlin.Unit;
import unnamed.MiscUtils;

public final class AbandonedCartDetailsProductsFragment extends StateSavingFragment
        implements DataSource.InvalidatedCallback, AbandonedCartProductsAdapter.ProductClickListener,
        ShopSelectorDialogFragment.ShopSelectionListener {
    public static final int DEFAULT_VALUE;
    public AbandonedCartProductsBinding binding;
    public long entityId;
    /**
     * Created only once, in onViewCreated, from the saved bundle and the arguments. It is kept
     * across view recreation and holds the page key and the recycler position.
     */
    public CommandQueue savedState;
    /**
     * Exists only between onViewCreated and onDestroyView, so every use first checks it for null.
     */
    public LoadRequest<AbandonedCartDetailsProductsFragment, AbandonedCartProductInList> paginator;
    public final Lazy viewModel;
    /**
     * Handler registered by the most recent product tap. Older handlers compare themselves with
     * this field and do nothing on a mismatch.
     */
    private Function1 shopsStateHandler;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Receives each new page of products. It first sets the placeholder text and image shown when
     * the list is empty. It then submits the page with the saved state and registers the fragment
     * again as the invalidation listener, which refresh had removed.
     */
    public static final void showProducts(AbandonedCartDetailsProductsFragment fragment, PagedList page) {
        AbandonedCartProductsBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Placeholder placeholder = binding.placeholder;
        Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
        PlaceholderImage image = PlaceholderImage.NO_PRODUCTS;
        AbandonedCartProductsBinding binding1 = fragment.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StringUtils2.showPlaceholder(binding1.placeholder, com.melvirix.assistant.prestashop.R.string.there_are_no_products,
                "binding.placeholder.context.getString(R.string.there_are_no_products)", placeholder, image);
        LoadRequest<AbandonedCartDetailsProductsFragment, AbandonedCartProductInList> paginator = fragment.paginator;
        // When the view is gone the page is dropped. savedState must be set by this point, or
        // checkNotNull throws.
        if (paginator != null) {
            CommandQueue savedState = fragment.savedState;
            Intrinsics.checkNotNull(savedState);
            paginator.submitList(page, savedState.getState());
        }
        LoadRequest<AbandonedCartDetailsProductsFragment, AbandonedCartProductInList> paginator1 = fragment.paginator;
        if (paginator1 != null) {
            paginator1.setInvalidatedCallback(fragment);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without a parent, then looks up the two required children by id. i holds the id
        // being looked up, so the exception names the first missing view.
        View view = inflater.inflate(com.melvirix.assistant.prestashop.R.layout.fragment_abandoned_cart_products, null,
                false);
        int i = com.melvirix.assistant.prestashop.R.id.placeholder;
        Placeholder placeholder = (Placeholder) view.findViewById(com.melvirix.assistant.prestashop.R.id.placeholder);
        if (placeholder != null) {
            i = com.melvirix.assistant.prestashop.R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(com.melvirix.assistant.prestashop.R.id.recyclerView);
            if (recyclerView != null) {
                ConstraintLayout layout;
                AbandonedCartProductsBinding inflated = new AbandonedCartProductsBinding(layout = (ConstraintLayout) view, placeholder, recyclerView);
                Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
                binding = inflated;
                if (inflated == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return layout;
            }
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Detaches the invalidation callback so the old data source cannot trigger further refreshes,
     * then asks the view model for a new list starting at the saved page key for its entityId.
     * showProducts attaches the callback again when the next page arrives.
     */
    public final void refresh() {
        LoadRequest<AbandonedCartDetailsProductsFragment, AbandonedCartProductInList> paginator = this.paginator;
        if (paginator != null) {
            paginator.setInvalidatedCallback(null);
        }
        SimpleDataProvider provider = getViewModel();
        CommandQueue savedState = this.savedState;
        Intrinsics.checkNotNull(savedState);
        provider.submitListRequest(savedState.getScrollState().pageKey, getViewModel().entityId);
    }

    @Override
    public void onPause() {
        // Stores the current scroll position in savedState, which onSaveInstanceState later writes
        // out. The step is skipped when either the paginator or savedState is absent.
        LoadRequest<AbandonedCartDetailsProductsFragment, AbandonedCartProductInList> paginator = this.paginator;
        if (paginator != null) {
            CommandQueue savedState = this.savedState;
            if (savedState != null) {
                savedState.setRecyclerPosition(paginator.getPosition());
            }
        }
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        AbandonedCartProductsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        // Disabling motion event splitting stops two product rows from taking touches at the same
        // time.
        recyclerView.setHasFixedSize(true);
        recyclerView.setMotionEventSplittingEnabled(false);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AbandonedCartProductsAdapter adapter = new AbandonedCartProductsAdapter();
        // Taps on a row come back to onProductClick.
        adapter.productClickListener = this;
        recyclerView.setAdapter(adapter);
        Context context1 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context1, "context");
        Integer integer = com.melvirix.assistant.prestashop.R.dimen.block_indent;
        recyclerView.addItemDecoration(new BlockIndentDecoration(context1, null, null, null, integer));
        ContentManager manager = getContentManager();
        // The content manager is given the ids of the list and the placeholder. The next line
        // requires it to be non-null, so a missing manager throws there.
        if (manager != null) {
            manager.init(null, com.melvirix.assistant.prestashop.R.id.recyclerView,
                    com.melvirix.assistant.prestashop.R.id.placeholder);
        }
        ContentManager manager1 = getContentManager();
        Intrinsics.checkNotNull(manager1);
        AbandonedCartProductsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView1 = binding1.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.recyclerView");
        // A new paginator is created for each view, and onDestroyView drops it.
        LoadRequest loadRequest = new LoadRequest<>(this, manager1, recyclerView1);
        paginator = loadRequest;
        Intrinsics.checkNotNull(loadRequest);
        loadRequest.setInvalidatedCallback(this);
        // Built only the first time, from the saved-instance bundle and the fragment arguments. On
        // view recreation the existing instance is kept, so its scroll data survives.
        if (savedState == null) {
            Bundle arguments = getArguments();
            savedState = new CommandQueue(bundle, arguments);
        }
    }

    @Override
    public void onProductClick(AbandonedCartProductInList item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        component.getComponents().getAnalytics().sendEvent(ContentType.TAPPED_ABANDONED_CART_PRODUCT);
        AbandonedCartDetailsProductsViewModel model = getViewModel();
        long productId = item.productId;
        // Looks up the product's shops on the IO scheduler and delivers the result on the main
        // thread. doOnSubscribe first marks the lookup as loading (ShopsLoadingAction). The subscription
        // is disposed when the view model is cleared.
        Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getCurrentConnectionSet())
                .flatMap(new ProductShopsFunction(model, productId)).subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main).doOnSubscribe(new ShopsLoadingAction(model))
                .subscribe(new ShopsSuccessConsumer(model), new ShopsErrorConsumer(model));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        model.disposeOnCleared(disposables);
        // Every tap adds another observer to the same shops live data, and earlier observers stay
        // attached. The identity check at the top of invoke is what keeps them idle.
        final class ShopsStateHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o1) {
                // Only the handler of the latest tap acts on the result.
                if (AbandonedCartDetailsProductsFragment.this.shopsStateHandler != this) {
                    return Unit.INSTANCE;
                }
                Result2 result = (Result2) o1;
                Intrinsics.checkNotNullParameter(result, "state");
                boolean isSuccess = result instanceof Result2.Success;
                int i = 0;
                if (isSuccess) {
                    AbandonedCartDetailsProductsFragment fragment = AbandonedCartDetailsProductsFragment.this;
                    AbandonedCartProductInList product = item;
                    ConnectionSet set = (ConnectionSet) ((Result2.Success) result).value;
                    List assignedShops = (List) set.first;
                    Number shopId = (Long) set.second;
                    DbConnectionState connectionState = (DbConnectionState) set.third;
                    // An empty assigned shop list is reported as a PRODUCT_NOT_EXISTS error, and
                    // nothing opens.
                    if (assignedShops.isEmpty()) {
                        View view = fragment.getView();
                        if (view != null) {
                            UiMessages.showError(view, new ExpectedException(ExpectedException.ErrorCode.PRODUCT_NOT_EXISTS, null, 2),
                                    null, 0, 12);
                        }
                    } else {
                        // The shop from the result is used only when no shop is selected and it is among the assigned ones
                        if (connectionState.selectedShopGroupId != -1L || !CollectionsKt.contains(assignedShops, shopId)) {
                            // Example: with no shop group selected (-1), a result shop 3 and
                            // assigned shops [3, 5], shop 3 is used. If a group is selected, or
                            // the result shop is 7, the connection's selectedShopId replaces it.
                            shopId = connectionState.selectedShopId;
                        }
                        // No shop could be resolved, so the product is kept in the view model.
                        // onShopSelected opens it after the user picks one of the assigned shops
                        // in the dialog.
                        if (shopId == null) {
                            fragment.getViewModel().selectedProduct = product;
                            Intrinsics.checkNotNullParameter(assignedShops, "assignedShops");
                            ShopSelectorDialogFragment dialog = new ShopSelectorDialogFragment();
                            Bundle bundle = new Bundle();
                            Intrinsics.checkNotNullParameter(assignedShops, "$this$toLongArray");
                            // Copies the assigned shop ids into a long array for the dialog
                            // arguments; i is the next array index.
                            long[] ls = new long[assignedShops.size()];
                            Iterator iterator = assignedShops.iterator();
                            while (iterator.hasNext()) {
                                ls[i] = ((Number) iterator.next()).longValue();
                                i++;
                            }
                            bundle.putLongArray("assigned_shops", ls);
                            dialog.setArguments(bundle);
                            dialog.show(fragment.getChildFragmentManager(), null);
                        } else {
                            long longValue = shopId.longValue();
                            NavController controller = NavHostFragment.findNavController(fragment);
                            ProductDetailsArgs args = new ProductDetailsArgs(product.productId, longValue, product.productName);
                            Intrinsics.checkNotNullParameter(args, "productDetails");
                            Intrinsics.checkNotNullParameter(args, "productDetails");
                            Bundle bundle = new Bundle();
                            // The arguments go under the key productDetails, as a Parcelable if
                            // the class implements it and otherwise as a Serializable. A class
                            // with neither throws UnsupportedOperationException.
                            if (Parcelable.class.isAssignableFrom(ProductDetailsArgs.class)) {
                                bundle.putParcelable("productDetails", (Parcelable) (Object) args);
                            } else {
                                if (!Serializable.class.isAssignableFrom(ProductDetailsArgs.class)) {
                                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ProductDetailsArgs.class.getName(),
                                            " must implement Parcelable or Serializable or must be an Enum."));
                                }
                                bundle.putSerializable("productDetails", args);
                            }
                            // No shared element transition name is passed to the destination.
                            bundle.putString("transitionName", null);
                            controller.navigate(com.melvirix.assistant.prestashop.R.id.toProductDetails, bundle, null, null);
                        }
                    }
                } else if (result instanceof Result2.Failure) {
                    View view = AbandonedCartDetailsProductsFragment.this.getView();
                    if (view != null) {
                        UiMessages.showError(view, ((Result2.Failure) result).error, null, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }

            public ShopsStateHandler() {
                super(1);
            }
        }
        ShopsStateHandler handler = new ShopsStateHandler();
        shopsStateHandler = handler;
        observeResult(model.getShopsState(), handler);
    }

    @Override
    public void onShopSelected(long shopId) {
        AbandonedCartProductInList product = getViewModel().selectedProduct;
        if (product != null) {
            Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
            NavController controller = NavHostFragment.findNavController(this);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            ProductDetailsArgs args = new ProductDetailsArgs(product.productId, shopId, product.productName);
            Intrinsics.checkNotNullParameter(args, "productDetails");
            Intrinsics.checkNotNullParameter(args, "productDetails");
            Bundle bundle = new Bundle();
            if (Parcelable.class.isAssignableFrom(ProductDetailsArgs.class)) {
                bundle.putParcelable("productDetails", (Parcelable) (Object) args);
            } else {
                if (!Serializable.class.isAssignableFrom(ProductDetailsArgs.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(ProductDetailsArgs.class.getName(),
                            " must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("productDetails", args);
            }
            bundle.putString("transitionName", null);
            controller.navigate(com.melvirix.assistant.prestashop.R.id.toProductDetails, bundle, null, null);
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        AbandonedCartDetailsProductsViewModel model = getViewModel();
        MutableLiveData loadState = model.getLoadState();
        model.bind(loadState, new ObserveThumbnailsFunction(model));
        observeState(loadState, new AbandonedCartProductsStateObserver(this));
        SimpleDataProvider provider = getViewModel();
        CommandQueue savedState = this.savedState;
        Intrinsics.checkNotNull(savedState);
        observeState(provider.observeList2(savedState.getScrollState().pageKey, getViewModel().entityId), new AbandonedCartStateObserver(this));
        if (bundle != null) {
            loadIfNeeded();
        }
    }

    public AbandonedCartDetailsProductsFragment() {
        // The view model is created on the first getViewModel call and takes the fragment's
        // entityId at that moment. entityId must therefore be set before that first access, and
        // later changes do not reach the view model.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Object created = MiscUtils.getFragmentViewModel(AbandonedCartDetailsProductsFragment.this,
                        AbandonedCartDetailsProductsViewModel.class, null, 2);
                AbandonedCartDetailsProductsFragment fragment = AbandonedCartDetailsProductsFragment.this;
                AbandonedCartDetailsProductsViewModel model = (AbandonedCartDetailsProductsViewModel) created;
                model.entityId = fragment.entityId;
                return model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    public final AbandonedCartDetailsProductsViewModel getViewModel() {
        return (AbandonedCartDetailsProductsViewModel) viewModel.getValue();
    }

    /**
     * Only a visible fragment clears the loading state and refreshes; a hidden one does nothing.
     */
    public final void loadIfNeeded() {
        if (isVisible()) {
            getViewModel().clearLoadingState();
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the paginator makes showProducts, refresh and onPause skip it while no view
        // exists.
        paginator = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        CommandQueue savedState = this.savedState;
        // Writes the saved state into outState only when savedState was created, which happens in
        // onViewCreated.
        if (savedState != null) {
            savedState.saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onInvalidated() {
        // Posts refresh to the main scheduler, so it runs on the main thread whichever thread
        // reported the invalidation.
        AppSchedulers.main.scheduleDirect(this::refresh);
    }
}
