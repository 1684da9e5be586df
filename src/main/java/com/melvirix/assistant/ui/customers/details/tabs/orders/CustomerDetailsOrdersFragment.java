/*
 * Shows one customer's orders as a paged list inside a parent fragment, and opens order details
 * when an order is tapped. The view model is created lazily on first use and stamped with the
 * "customer_id" argument. The lifecycle methods must run in order: onCreateView builds the
 * binding, onViewCreated wires the RecyclerView and creates the PagingManager and listState, and
 * onActivityCreated subscribes to the view model's list using the saved page key and customer id.
 * Each reload detaches the paging listener, and onOrdersLoaded reattaches it and submits the new
 * PagedList with the saved paging state, so the scroll position survives reloads.
 */
package com.melvirix.assistant.ui.customers.details.tabs.orders;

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
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.assistant.ui.orders.details.OrderDetailsArgs;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;

import unnamed.AppComponent;
import unnamed.AppHolder;
import unnamed.BooleanStateCallback;
import androidx.paging.DataSource;
import unnamed.DividerDecoration;
import unnamed.ListFragmentBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.CommandQueue;
import unnamed.OffsetChangeListener;
import unnamed.OrderListItem;
import unnamed.OrderListAdapter;
import androidx.paging.PagedList;
import unnamed.PagingManager;
import unnamed.CustomerOrdersScrollListener;
import unnamed.CustomerOrdersListObserver;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import unnamed.AppSchedulers;
import androidx.lifecycle.ViewModel;
import unnamed.MiscUtils;

public final class CustomerDetailsOrdersFragment extends StateSavingFragment implements DataSource.InvalidatedCallback, OrderListAdapter.OnOrderClickListener {
    /**
     * Set to 0 in the static initializer below.
     */
    public static final int DEFAULT_VALUE;

    /**
     * Assigned in onCreateView and never cleared; isListAtTop, onViewCreated and onOrdersLoaded
     * read it without a null check, so they rely on onCreateView having run.
     */
    public ListFragmentBinding binding;

    /**
     * Assigned only when the parent fragment implements BooleanStateCallback; otherwise it stays
     * null.
     */
    public BooleanStateCallback stateCallback;

    /**
     * Created once, in onViewCreated, from the saved bundle and the arguments, then kept across
     * view recreation. It supplies the page key for list requests and holds the paging state saved
     * in onPause.
     */
    public CommandQueue listState;

    /**
     * Exists only between onViewCreated and onDestroyView, so every use outside those callbacks
     * checks for null first.
     */
    public PagingManager<CustomerDetailsOrdersFragment, OrderListItem> pagingManager;

    public final Lazy viewModelLazy;

    /**
     * Added to the parent's AppBarLayout in onResume and removed in onPause. The same instance is
     * kept so that removal matches the registration.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    static {
        DEFAULT_VALUE = 0;
    }

    public CustomerDetailsOrdersFragment() {
        // Resolves the view model lazily and hands it the customer id from the arguments.
        final class ViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ViewModel viewModel = MiscUtils.getFragmentViewModel(CustomerDetailsOrdersFragment.this, CustomerDetailsOrdersViewModel.class, null, 2);
                Fragment fragment = CustomerDetailsOrdersFragment.this;
                CustomerDetailsOrdersViewModel model = (CustomerDetailsOrdersViewModel) viewModel;
                // Runs once per fragment instance, because the Lazy caches the result.
                // requireArguments throws if the fragment has no arguments, and getLong yields 0
                // when "customer_id" is absent.
                model.customerId = fragment.requireArguments().getLong("customer_id");
                return model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModelLazy = LazyKt.lazy(new ViewModelInitializer());
        this.offsetChangedListener = new OffsetChangeListener(this);
    }

    public final CustomerDetailsOrdersViewModel getOrdersViewModel() {
        return (CustomerDetailsOrdersViewModel) this.viewModelLazy.getValue();
    }

    /** Whether the orders list shows its first item at the top (see isListAtTop). */
    public final boolean isAtTop() {
        return isListAtTop();
    }

    /**
     * Returns true only if the layout manager is a LinearLayoutManager whose first completely
     * visible position is 0. An empty list gives RecyclerView.NO_POSITION (-1), so it returns
     * false, and so does a list scrolled so that item 0 is only partly visible.
     */
    public final boolean isListAtTop() {
        ListFragmentBinding listFragmentBinding = this.binding;
        Integer position = null;
        RecyclerView.LayoutManager layoutManager = listFragmentBinding.recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager;
        if (layoutManager instanceof LinearLayoutManager) {
            linearLayoutManager = (LinearLayoutManager) layoutManager;
        } else {
            linearLayoutManager = null;
        }
        if (linearLayoutManager != null) {
            position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        }
        return position != null && position.intValue() == 0;
    }

    public final void refreshOrders() {
        // Skipped when the fragment is not attached. Clearing the loading state before reloading
        // lets the new request go through.
        if (isAdded()) {
            getOrdersViewModel().clearLoadingState();
            reloadList();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup layoutInflater, Bundle bundle) {
        // Inflated without a parent. The root must be a NestedScrollView, or the cast below
        // throws.
        View view = inflater.inflate(R.layout.fragment_customer_orders, null, false);
        // Tracks which lookup failed, so the exception names the placeholder if it is missing and
        // the recycler view otherwise.
        int missingId = R.id.placeholder;
        Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
        if (placeholder != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                NestedScrollView root = (NestedScrollView) view;
                this.binding = new ListFragmentBinding(root, placeholder, recyclerView);
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void reloadList() {
        PagingManager<CustomerDetailsOrdersFragment, OrderListItem> pagingManager = this.pagingManager;
        if (pagingManager != null) {
            // Detaches the fragment from the old paging manager while the new list is requested;
            // onOrdersLoaded attaches it again. Uses listState without a null check, so it must
            // run after onViewCreated.
            pagingManager.setListener(null);
        }
        SimpleDataProvider provider = getOrdersViewModel();
        CommandQueue listState = this.listState;
        provider.submitListRequest(listState.getScrollState().pageKey, getOrdersViewModel().customerId);
    }

    @Override
    public void onPause() {
        View view;
        PagingManager<CustomerDetailsOrdersFragment, OrderListItem> pagingManager = this.pagingManager;
        if (pagingManager != null) {
            CommandQueue listState = this.listState;
            if (listState != null) {
                // Saves the paging state before the view can be torn down; onOrdersLoaded passes
                // it back to submitList.
                listState.setState(pagingManager.getState());
            }
        }
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            view = null;
        } else {
            view = fragment.getView();
        }
        if (view != null) {
            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
            if (appBarLayout != null) {
                appBarLayout.removeOnOffsetChangedListener(this.offsetChangedListener);
            }
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        View view;
        super.onResume();
        // Does nothing if there is no parent, the parent has no view, or that view has no
        // appBarLayout.
        Fragment fragment = getParentFragment();
        if (fragment == null) {
            view = null;
        } else {
            view = fragment.getView();
        }
        if (view != null) {
            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
            if (appBarLayout != null) {
                appBarLayout.addOnOffsetChangedListener(this.offsetChangedListener);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ListFragmentBinding listFragmentBinding = this.binding;
        RecyclerView recyclerView = listFragmentBinding.recyclerView;
        recyclerView.setHasFixedSize(true);
        // Disabling splitting keeps a multi-touch gesture from going to two order rows at once, so
        // two taps cannot start two navigations together.
        recyclerView.setMotionEventSplittingEnabled(false);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        OrderListAdapter ordersAdapter = new OrderListAdapter();
        ordersAdapter.clickListener = this;
        recyclerView.setAdapter(ordersAdapter);
        Context context2 = recyclerView.getContext();
        recyclerView.addItemDecoration(new DividerDecoration(context2, null, null, null, Integer.valueOf(R.dimen.block_indent)));
        recyclerView.addOnScrollListener(new CustomerOrdersScrollListener(this));
        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            // Registers the recycler and placeholder ids with the content manager before it is
            // handed to the PagingManager below.
            contentManager.bindViews(null, R.id.recyclerView, R.id.placeholder);
        }
        ContentManager contentManager2 = getContentManager();
        ListFragmentBinding listFragmentBinding2 = this.binding;
        RecyclerView recyclerView2 = listFragmentBinding2.recyclerView;
        this.pagingManager = new PagingManager<>(this, contentManager2, recyclerView2);
        PagingManager<CustomerDetailsOrdersFragment, OrderListItem> pagingManager = this.pagingManager;
        pagingManager.setListener(this);
        // The null check keeps an existing listState when only the view is recreated, so its
        // paging state is not overwritten by the bundle.
        if (this.listState == null) {
            this.listState = new CommandQueue(bundle, getArguments());
        }
    }

    @Override
    public void onItemClick(View itemView, OrderListItem order) {
        AppComponent appComponent = AppHolder.appComponent;
        // Logs the tap before navigating, so the event is recorded even if navigation throws.
        appComponent.getComponents().getAnalytics().logEvent(ContentType.TAPPED_ORDER);
        NavController nav = NavHostFragment.findNavController(this);
        OrderDetailsArgs args = new OrderDetailsArgs(order.id, order.reference, order.customerName, order.statusName,
                Integer.valueOf(order.statusColor), Long.valueOf(order.dateMillis), order.total,
                Integer.valueOf(order.productsCount), Integer.valueOf(order.paymentsCount));
        Bundle bundle = new Bundle();
        // Prefers Parcelable, falls back to Serializable, and otherwise throws
        // UnsupportedOperationException. The args are stored under "orderDetails" with a null
        // "transitionName".
        if (Parcelable.class.isAssignableFrom(OrderDetailsArgs.class)) {
            bundle.putParcelable("orderDetails", (Parcelable) (Object) args);
        } else {
            if (!Serializable.class.isAssignableFrom(OrderDetailsArgs.class)) {
                throw new UnsupportedOperationException(OrderDetailsArgs.class.getName()
                        + " must implement Parcelable or Serializable or must be an Enum.");
            }
            bundle.putSerializable("orderDetails", args);
        }
        bundle.putString("transitionName", null);
        nav.navigate(R.id.toOrderDetails, bundle, null, null);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        SimpleDataProvider provider = getOrdersViewModel();
        CommandQueue listState = this.listState;
        // Relies on listState from onViewCreated, which runs before this callback. A non-null
        // bundle means the fragment was recreated, so refreshOrders clears the loading state and
        // submits a fresh request.
        observeState(provider.observeList2(listState.getScrollState().pageKey, getOrdersViewModel().customerId), new CustomerOrdersListObserver(this));
        if (bundle != null) {
            refreshOrders();
        }
    }

    @Override
    public void onDestroyView() {
        // Cleared so that late callbacks such as onOrdersLoaded and onPause skip the destroyed
        // view's paging manager.
        this.pagingManager = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        CommandQueue listState = this.listState;
        if (listState != null) {
            // Skipped if onViewCreated never ran, because listState is still null then.
            listState.saveState(savedInstanceState);
        }
        super.onSaveInstanceState(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment fragment = getParentFragment();
        BooleanStateCallback booleanStateCallback = fragment instanceof BooleanStateCallback ? (BooleanStateCallback) fragment : null;
        if (booleanStateCallback != null) {
            this.stateCallback = booleanStateCallback;
        }
    }

    @Override
    public void onInvalidated() {
        // Invalidation can arrive on any thread, so reloadList, which touches the paging manager,
        // is posted to the main scheduler.
        AppSchedulers.main.scheduleDirect(this::reloadList);
    }

    /**
     * Passes the placeholder, the there_are_no_orders text and the NO_ORDERS image to
     * showPlaceholderText. It then reattaches the listener removed in reloadList and submits the
     * list with the stored paging state. The null checks cover results that arrive after
     * onDestroyView.
     */
    public static final void onOrdersLoaded(CustomerDetailsOrdersFragment customerDetailsOrdersFragment, PagedList pagedList) {
        ListFragmentBinding listFragmentBinding = customerDetailsOrdersFragment.binding;
        Placeholder placeholder = listFragmentBinding.placeholder;
        PlaceholderImage placeholderImage = PlaceholderImage.NO_ORDERS;
        ListFragmentBinding listFragmentBinding2 = customerDetailsOrdersFragment.binding;
        StringUtils2.showPlaceholderText(listFragmentBinding2.placeholder, R.string.there_are_no_orders,
                "binding.placeholder.context.getString(R.string.there_are_no_orders)", placeholder, placeholderImage);
        PagingManager<CustomerDetailsOrdersFragment, OrderListItem> pagingManager = customerDetailsOrdersFragment.pagingManager;
        if (pagingManager != null) {
            pagingManager.setListener(customerDetailsOrdersFragment);
        }
        PagingManager<CustomerDetailsOrdersFragment, OrderListItem> pagingManager2 = customerDetailsOrdersFragment.pagingManager;
        if (pagingManager2 != null) {
            CommandQueue listState = customerDetailsOrdersFragment.listState;
            pagingManager2.submitList(pagedList, listState.getState());
        }
    }
}
