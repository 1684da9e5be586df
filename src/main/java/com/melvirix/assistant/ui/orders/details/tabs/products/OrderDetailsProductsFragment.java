/*
 * Shows the products of one order as a paged list and opens a product's details when one is
 * tapped. onCreateView builds the binding, and onViewCreated wires the RecyclerView and adapter
 * and creates the pager and the saved scroll state. onActivityCreated then observes the view
 * model's loading and list streams, so savedState must already exist by then. A tap looks up the
 * shops the product belongs to. ProductsStateObserver then either navigates straight to product
 * details or shows a shop selector, whose answer comes back through onShopSelected using the
 * product parked in the view model. onPause copies the pager state into savedState, which
 * onSaveInstanceState writes out and showEmptyState reapplies.
 */
package com.melvirix.assistant.ui.orders.details.tabs.products;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.assistant.ui.products.details.ProductDetailsArgs;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import unnamed.LoadRequest;
import unnamed.PagingManager;
import androidx.lifecycle.MutableLiveData;
import unnamed.BooleanStateCallback;
import unnamed.ConnectionSet;
import androidx.paging.PagedList;
import unnamed.ProductsListObserver;
import unnamed.AppSchedulers;
import unnamed.CommandQueue;
import unnamed.OrderProductsRefreshConsumer;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import unnamed.StateSavingFragment;
import unnamed.OrderProductsBinding;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.ProductShopsFunction;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.ProductsScrollListener;
import unnamed.Result2;
import unnamed.LoadingStateObserver;
import unnamed.ProductsListStateObserver;
import unnamed.ProductsAppBarListener;
import unnamed.ProductsErrorConsumer;
import unnamed.OrderProductItem;
import unnamed.DividerDecoration;
import unnamed.ShopSelectorDialogFragment;
import unnamed.ObserveShowProductThumbnailsFunction;
import androidx.paging.DataSource;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.UiMessages;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.StringUtils2;

/**
 * Receives paging invalidations so it can reload, adapter taps, and shop choices from the selector
 * dialog it shows as a child.
 */
public final class OrderDetailsProductsFragment
	extends StateSavingFragment
	implements DataSource.InvalidatedCallback,
	           OrderDetailsProductsAdapter.OnProductClickListener, ShopSelectorDialogFragment.ShopSelectionListener
{
	
	/**
	 * Assigned in onAttach only when the parent fragment implements BooleanStateCallback;
	 * otherwise it keeps its previous value.
	 */
	public BooleanStateCallback listener;
	
	/**
	 * Exists only between onViewCreated and onDestroyView, so every other user null-checks it.
	 */
	public LoadRequest<OrderDetailsProductsFragment, OrderProductItem> pager;
	/**
	 * Created on the first getViewModel call, which copies the "order_id" argument into the view
	 * model.
	 */
	public final Lazy viewModel;
	/**
	 * Points at the observer for the most recent tap; older observers see they no longer match and
	 * do nothing.
	 */
	private Function1 shopsStateObserver;
	
	/**
	 * Created once in onViewCreated and reused across view recreation; onActivityCreated,
	 * reloadProducts and showEmptyState assert it is non-null, so they rely on onViewCreated
	 * having run.
	 */
	public CommandQueue savedState;
	/**
	 * Start index used when copying shop ids into the dialog's long array.
	 */
	public static final int INITIAL_INDEX = 0;
	
	/**
	 * Set in onCreateView; every read throws UninitializedPropertyAccessException if it was never
	 * set.
	 */
	public OrderProductsBinding binding;
	/**
	 * Registered on the parent's app bar in onResume and removed in onPause, so it is attached
	 * only while this tab is resumed.
	 */
	public final AppBarLayout.OnOffsetChangedListener appBarOffsetListener;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(inflater, "inflater");
		// The layout's root must be a NestedScrollView, because it is cast to one below.
		View view = inflater.inflate(R.layout.fragment_order_products, null, false);
		// Tracks which child lookup failed so the exception names it; the placeholder is checked
		// first, then the RecyclerView.
		int missingId = R.id.placeholder;
		Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
		if (placeholder != null) {
			missingId = R.id.recyclerView;
			RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
			if (recyclerView != null) {
				NestedScrollView root = (NestedScrollView) view;
				OrderProductsBinding inflate = new OrderProductsBinding(root, placeholder, recyclerView);
				Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
				binding = inflate;
				if (inflate == null) {
					Intrinsics.throwUninitializedPropertyAccessException("binding");
					throw null;
				}
				return root;
			}
		}
		// Reached when either required view is absent; it reports the resource name of the first
		// one missing.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	
	public OrderDetailsProductsFragment() {
		// Deferred because requireArguments and view model lookup need the fragment to be
		// attached.
		viewModel = LazyKt.lazy(new Function0<OrderDetailsProductsViewModel>() {
			@Override
			public OrderDetailsProductsViewModel invoke() {
				OrderDetailsProductsViewModel viewModelBase = (OrderDetailsProductsViewModel) MiscUtils.obtainViewModel(
					OrderDetailsProductsFragment.this, OrderDetailsProductsViewModel.class, null, 2);
				
				// getLong yields 0 when the key is absent, so a missing argument becomes order id
				// 0 rather than an error.
				long orderId = OrderDetailsProductsFragment.this.requireArguments().getLong("order_id");
				
				viewModelBase.orderId = orderId;
				return viewModelBase;
			}
		});
		appBarOffsetListener = new ProductsAppBarListener(this);
	}
	
	public final OrderDetailsProductsViewModel getViewModel() {
		return (OrderDetailsProductsViewModel) viewModel.getValue();
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		OrderDetailsProductsViewModel viewModelBase = getViewModel();
		
		MutableLiveData<Result2<Boolean>> loadingState = viewModelBase.getLoadingState();
		// Links the loading LiveData to the view model before the fragment starts observing it.
		viewModelBase.bindLoading(loadingState, new ObserveShowProductThumbnailsFunction(viewModelBase));
		
		observeState(loadingState, new LoadingStateObserver(OrderDetailsProductsFragment.this));
		
		SimpleDataProvider provider = getViewModel();
		// onViewCreated runs before onActivityCreated, so savedState is normally set here.
		CommandQueue commandQueue = savedState;
		Intrinsics.checkNotNull(commandQueue);
		
		// The page key from the saved scroll state lets the list resume at the page the user last
		// saw.
		observeState(provider.observeList2(commandQueue.getScrollState().pageKey, getViewModel().orderId),
		             new ProductsListStateObserver(OrderDetailsProductsFragment.this));
		
		// After recreation, the list is requested again, but only if the fragment is visible; see
		// reloadIfAttached.
		if (savedInstanceState != null) reloadIfAttached();
	}
	
	@Override
	public void onProductClick(OrderProductItem product) {
		Intrinsics.checkNotNullParameter(product, "item");
		// The application component must have been set up before any tap; otherwise this throws.
		AppComponent component = AppComponentHolder.component;
		if (component == null) {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
		component.getComponents().analytics().logEvent(ContentType.TAPPED_ORDER_PRODUCT);
		
		OrderDetailsProductsViewModel viewModelBase = getViewModel();
		long productId = product.productId;
		// Checks the current connection, then loads the product's shops on the io scheduler and
		// delivers the result on main. The success and error consumers report into the view model,
		// and the subscription is handed to the view model to hold.
		Disposable disposable = AppUtils.checkConnectionSingle(viewModelBase.connectionManager.getCurrentConnectionSet())
			.flatMap(new ProductShopsFunction(viewModelBase, productId))
			.subscribeOn(AppSchedulers.io)
			.observeOn(AppSchedulers.main)
			.doOnSubscribe(new OrderProductsRefreshConsumer(viewModelBase))
			.subscribe(new ProductsListObserver(viewModelBase), new ProductsErrorConsumer(viewModelBase));
		Disposable[] disposables = new Disposable[1];
		Intrinsics.checkNotNullExpressionValue(disposable, "it");
		disposables[0] = disposable;
		viewModelBase.addDisposables(disposables);
		
		// Each tap installs a fresh observer and replaces the previous one. If two taps race, only
		// the last one acts on the shops result.
		ProductsStateObserver observer = new ProductsStateObserver(product);
		shopsStateObserver = observer;
		observeEvent(viewModelBase.getShopsState(), observer);
	}
	
	// Opens the product in the single matching shop, or asks which shop to use.
	private final class ProductsStateObserver
		extends Lambda
		implements Function1
	{
		private final OrderProductItem item;
		
		@Override
		public Object invoke(Object result) {
			// Only the observer of the latest tap acts on the result.
			if (OrderDetailsProductsFragment.this.shopsStateObserver != this) {
				return Unit.INSTANCE;
			}
			// Success carries a triple of the product's shop ids, a candidate shop id and the
			// connection state; Failure carries a throwable.
			Result2 state = (Result2) result;
			Intrinsics.checkNotNullParameter(state, "state");
			if (state instanceof Result2.Success) {
				OrderDetailsProductsFragment fragment = OrderDetailsProductsFragment.this;
				
				OrderProductItem currentItem = item;
				
				ConnectionSet init2 = (ConnectionSet) ((Result2.Success) state).data;
				
				int index = OrderDetailsProductsFragment.INITIAL_INDEX;
				
				List shopsIds = (List) init2.first;
				Number init0 = (Long) init2.second;
				DbConnectionState filteringState = (DbConnectionState) init2.third;
				
				// A product assigned to no shops is reported as not existing; the snackbar is
				// skipped if the view is already gone.
				if (shopsIds.isEmpty()) {
					View view = fragment.getView();
					
					if (view != null) {
						UiMessages.showErrorSnackbar(view,
							 new ExpectedException(
								 ExpectedException.ErrorCode.PRODUCT_NOT_EXISTS, null, 2),
							 null, 0, 12);
					}
				}
				else {
					// Keeps the candidate shop only when no shop group is selected (-1) and the
					// candidate is one of the product's shops. Otherwise it falls back to the
					// connection's selected shop. Example: shops [3, 5], candidate 5, group -1
					// keeps 5; a candidate of 7 switches to selectedShopId.
					if (filteringState.selectedShopGroupId != -1L
					    || !CollectionsKt.contains(shopsIds, init0))
					init0 = filteringState.selectedShopId;
					
					// Without a shop to use, the user picks one. The product is stored in the view
					// model so onShopSelected can find it after the dialog returns.
					if (init0 == null)
					{
						fragment.getViewModel().selectedProduct = currentItem;
						
						Intrinsics.checkNotNullParameter(shopsIds, "assignedShops");
						
						ShopSelectorDialogFragment dialog = new ShopSelectorDialogFragment();
						
						Bundle arguments = new Bundle();
						
						Intrinsics.checkNotNullParameter(shopsIds, "$this$toLongArray");
						
						// Bundle needs a primitive array, so the boxed ids are copied in iteration
						// order.
						long[] jArr = new long[shopsIds.size()];
						
						Iterator it = shopsIds.iterator();
						while (it.hasNext()) {
							jArr[index] = ((Number) it.next()).longValue();
							index++;
						}
						
						arguments.putLongArray("assigned_shops", jArr);
						dialog.setArguments(arguments);
						dialog.show(fragment.getChildFragmentManager(), (String) null);
					}
					else {
						long longValue = init0.longValue();
						
						NavController controller = NavHostFragment.findNavController(fragment);
						
						// Details are opened for the tapped product in the resolved shop, reusing
						// its image URL.
						ProductDetailsArgs productDetails2 = new ProductDetailsArgs(
							currentItem.productId, longValue, currentItem.imageUrl);
						
						Intrinsics.checkNotNullParameter(productDetails2, "productDetails");
						Intrinsics.checkNotNullParameter(productDetails2, "productDetails");
						Bundle bundle = new Bundle();
						// Chooses Parcelable first, then Serializable; a type that is neither
						// throws instead of navigating.
						if (Parcelable.class.isAssignableFrom(ProductDetailsArgs.class)) {
							bundle.putParcelable("productDetails", (Parcelable) (Object) productDetails2);
						}
						else if (Serializable.class.isAssignableFrom(ProductDetailsArgs.class)) {
							bundle.putSerializable("productDetails", productDetails2);
						}
						else {
							throw new UnsupportedOperationException(
								Intrinsics.stringPlus(ProductDetailsArgs.class.getName(),
								                      " must implement Parcelable or " +
								                      "Serializable or must be an Enum."));
						}
						
						// No shared-element transition name is passed.
						bundle.putString("transitionName", null);
						
						controller.navigate(R.id.toProductDetails, bundle, null, null);
					}
				}
			} else if (state instanceof Result2.Failure) {
				View view = OrderDetailsProductsFragment.this.getView();
				
				if (view != null) {
					UiMessages.showErrorSnackbar(view,
						 ((Result2.Failure) state).throwable,
						 null, 0, 12);
				}
			}
			
			return Unit.INSTANCE;
		}
		
		/**
		 * Arity 1 marks this as a one-argument Kotlin function.
		 */
		private ProductsStateObserver(OrderProductItem item) {
			super(1);
			this.item = item;
		}
	}
	
	@Override
	public void onShopSelected(long shopId) {
		// If no product was parked (null), the selection is ignored.
		OrderProductItem product = getViewModel().selectedProduct;
		if (product != null) {
			Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
			
			NavController controller = NavHostFragment.findNavController(this);
			
			Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
			
			// Same navigation as the direct path, but with the shop the user picked.
			ProductDetailsArgs productDetails2 = new ProductDetailsArgs(
				product.productId, shopId, product.imageUrl);
			
			Intrinsics.checkNotNullParameter(productDetails2, "productDetails");
			Intrinsics.checkNotNullParameter(productDetails2, "productDetails");
			Bundle bundle = new Bundle();
			if (Parcelable.class.isAssignableFrom(ProductDetailsArgs.class)) {
				bundle.putParcelable("productDetails", (Parcelable) (Object) productDetails2);
			}
			else if (Serializable.class.isAssignableFrom(ProductDetailsArgs.class)) {
				bundle.putSerializable("productDetails", productDetails2);
			}
			else {
				throw new UnsupportedOperationException(
					Intrinsics.stringPlus(ProductDetailsArgs.class.getName(),
					                      " must implement Parcelable or " +
					                      "Serializable or must be an Enum."));
			}
			
			bundle.putString("transitionName", null);
			
			controller.navigate(R.id.toProductDetails, bundle, null, null);
		}
	}
	
	/** The name the order details screen asks under (tab listener, app bar behaviour). */
	public final boolean isListAtTop() {
		return isScrolledToTop();
	}

	/**
	 * True only when item 0 is completely visible. It is false for a missing or non-linear layout
	 * manager, and for an empty list, where the position is -1.
	 */
	public final boolean isScrolledToTop() {
		OrderProductsBinding orderProductsBinding = binding;
		Integer firstPosition = null;
		if (orderProductsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView recyclerView = orderProductsBinding.recyclerView;
		RecyclerView.LayoutManager layoutManager;
		if (recyclerView == null) {
			layoutManager = null;
		} else {
			layoutManager = recyclerView.getLayoutManager();
		}
		LinearLayoutManager linearLayoutManager;
		if (layoutManager instanceof LinearLayoutManager) {
			linearLayoutManager = (LinearLayoutManager) layoutManager;
		} else {
			linearLayoutManager = null;
		}
		if (linearLayoutManager != null) {
			firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
		}
		return firstPosition != null && firstPosition.intValue() == 0;
	}
	
	/**
	 * Only a visible fragment reloads; the loading state is cleared first so the new request
	 * starts fresh.
	 */
	public final void reloadIfAttached() {
		if (!isVisible()) return;
		getViewModel().clearLoadingState();
		reloadProducts();
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		OrderProductsBinding orderProductsBinding = binding;
		if (orderProductsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView productsRecyclerView = orderProductsBinding.recyclerView;
		// Fixed size skips relayout on content changes; disabling splitting stops multi-touch from
		// reaching two rows at once.
		productsRecyclerView.setHasFixedSize(true);
		productsRecyclerView.setMotionEventSplittingEnabled(false);
		Context context = productsRecyclerView.getContext();
		productsRecyclerView.setLayoutManager(new LinearLayoutManager(context));
		OrderDetailsProductsAdapter adapter = new OrderDetailsProductsAdapter();
		adapter.listener = this;
		productsRecyclerView.setAdapter(adapter);
		Context context2 = productsRecyclerView.getContext();
		Intrinsics.checkNotNullExpressionValue(context2, "context");
		// Dividers are inset by block_indent; the other decoration options are left unset.
		Integer blockIndent = R.dimen.block_indent;
		productsRecyclerView.addItemDecoration(
			new DividerDecoration(context2, (Integer) null, (Integer) null, (Integer) null,
			                      blockIndent));
		productsRecyclerView.addOnScrollListener(new ProductsScrollListener(this));
		// Lets the content manager switch between the list and the placeholder; the second lookup
		// asserts it exists, since the pager needs it.
		ContentManager contentManager = getContentManager();
		if (contentManager != null) {
			contentManager.bindViews(null, R.id.recyclerView, R.id.placeholder);
		}
		ContentManager contentManager2 = getContentManager();
		Intrinsics.checkNotNull(contentManager2);
		OrderProductsBinding orderProductsBinding2 = binding;
		if (orderProductsBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		RecyclerView recyclerView = orderProductsBinding2.recyclerView;
		Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
		// A new pager is built for every view, because it holds this view's RecyclerView.
		LoadRequest<OrderDetailsProductsFragment,OrderProductItem> newPager = new LoadRequest<OrderDetailsProductsFragment, OrderProductItem>(this, contentManager2, recyclerView);
		pager = newPager;
		Intrinsics.checkNotNull(newPager);
		newPager.attach(OrderDetailsProductsFragment.this);
		
		// Created only when absent, so a retained instance keeps its state instead of reparsing
		// the bundle.
		if (savedState == null) savedState = new CommandQueue(savedInstanceState, getArguments());
	}
	
	/**
	 * Detaches the pager before requesting a new list; showEmptyState attaches it again when the
	 * list arrives.
	 */
	public final void reloadProducts() {
		
		LoadRequest<OrderDetailsProductsFragment, OrderProductItem> loadRequest = pager;
		if (loadRequest != null) {
			loadRequest.attach(null);
		}
		
		SimpleDataProvider provider = getViewModel();
		CommandQueue commandQueue = savedState;
		Intrinsics.checkNotNull(commandQueue);
		
		provider.submitListRequest(commandQueue.getScrollState().pageKey,
		                           getViewModel().orderId);
	}
	
	// Shows the "no products" placeholder and hands the loaded list to the pager.
	public static final void showEmptyState(
		OrderDetailsProductsFragment orderDetailsProductsFragment,
		PagedList pagedList)
	{
		OrderProductsBinding binding = orderDetailsProductsFragment.binding;
		
		if (binding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		
		Placeholder placeholder = binding.placeholder;
		Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
		PlaceholderImage placeholderImage = PlaceholderImage.NO_PRODUCTS;
		OrderProductsBinding binding1 = orderDetailsProductsFragment.binding;
		if (binding1 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Sets the placeholder's text and image ahead of time, for use when the list turns out to
		// be empty.
		StringUtils2.setupPlaceholder(binding1.placeholder, R.string.there_are_no_products,
		                "binding.placeholder.context.getString(R.string.there_are_no_products)",
		                placeholder, placeholderImage);
		LoadRequest<OrderDetailsProductsFragment, OrderProductItem> loadRequest = orderDetailsProductsFragment.pager;
		if (loadRequest != null) {
			loadRequest.attach(orderDetailsProductsFragment);
		}
		LoadRequest<OrderDetailsProductsFragment, OrderProductItem> loadRequest2 = orderDetailsProductsFragment.pager;
		if (loadRequest2 != null) {
			CommandQueue ordersCommandQueue = orderDetailsProductsFragment.savedState;
			Intrinsics.checkNotNull(ordersCommandQueue);
			loadRequest2.submitList(pagedList, ordersCommandQueue.getState());
		}
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// The app bar lives in the parent fragment's view; without a parent view or app bar, no
		// listener is added.
		Fragment parentFragment = getParentFragment();
		
		View parentView;
		if (parentFragment == null) {
			parentView = null;
		} else {
			parentView = parentFragment.getView();
		}
		
		if (parentView != null) {
			AppBarLayout appBarLayout = (AppBarLayout) parentView.findViewById(R.id.appBarLayout);
			if (appBarLayout != null) {
				appBarLayout.addOnOffsetChangedListener(appBarOffsetListener);
			}
		}
		
		OrderProductsBinding orderProductsBinding = binding;
		if (orderProductsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		
		ViewGroup c = orderProductsBinding.recyclerView;
		if (orderProductsBinding == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		// Left, top and right padding are kept; only the bottom padding is set to the
		// floating_action_button_area dimension.
		int paddingLeft = c.getPaddingLeft();
		OrderProductsBinding orderProductsBinding2 = binding;
		if (orderProductsBinding2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		int paddingTop = orderProductsBinding2.recyclerView.getPaddingTop();
		OrderProductsBinding orderProductsBinding3 = binding;
		if (orderProductsBinding3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		c.setPadding(paddingLeft, paddingTop, orderProductsBinding3.recyclerView.getPaddingRight(),
		             requireContext().getResources().getDimensionPixelSize(R.dimen.floating_action_button_area));
	}
	
	@Override
	public void onPause() {
		// Captures the pager state before pausing, so a later save or list submission can restore
		// it.
		LoadRequest<OrderDetailsProductsFragment, OrderProductItem> pagerVal = pager;
		if (pagerVal != null) {
			CommandQueue ordersCommandQueue = savedState;
			if (ordersCommandQueue != null) {
				ordersCommandQueue.setState(pagerVal.getState());
			}
		}
		Fragment parentFragment = getParentFragment();
		View view;
		
		if (parentFragment == null) {
			view = null;
		} else {
			view = parentFragment.getView();
		}
		
		if (view != null) {
			// Mirrors onResume, so the listener is registered at most while resumed.
			AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
			if (appBarLayout != null) {
				appBarLayout.removeOnOffsetChangedListener(appBarOffsetListener);
			}
		}
		
		super.onPause();
	}
	
	@Override
	public void onDestroyView() {
		// The pager references the destroyed view, so it is dropped here.
		pager = null;
		super.onDestroyView();
	}
	
	@Override
	public void onInvalidated() {
		// The callback can arrive off the main thread; the reload is posted to the main scheduler
		// because it touches the pager and LiveData.
		AppSchedulers.main.scheduleDirect(this::reloadProducts);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		Intrinsics.checkNotNullParameter(outState, "outState");
		CommandQueue ordersCommandQueue = savedState;
		// Only saved once onViewCreated has created the state holder.
		if (ordersCommandQueue != null) {
			ordersCommandQueue.saveState(outState);
		}
		super.onSaveInstanceState(outState);
	}
	
	@Override
	public void onAttach(Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onAttach(context);
		Fragment fragment = getParentFragment();
		
		BooleanStateCallback callback;
		
		// The callback is taken only from a parent fragment implementing BooleanStateCallback; the
		// host activity is not consulted.
		if (fragment instanceof BooleanStateCallback) callback = (BooleanStateCallback) fragment;
		else callback = null;
		
		if (callback != null) listener = callback;
	}
}
