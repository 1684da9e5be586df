/*
 * Shows a customer's addresses as a paged list inside a tab of a parent screen. The view model is
 * created lazily and takes the customer id from the "customer_id" argument. The lifecycle order
 * matters: onCreateView sets binding, onViewCreated builds the LoadRequest paging controller and
 * the CommandQueue args that hold the scroll state, and onActivityCreated then subscribes to the
 * view model's list for the saved page key. Each delivered page reaches showAddresses, which
 * re-attaches the controller and restores scrolling; invalidation and state restore go through
 * reloadAddresses. A phone entry from the adapter asks for call permission and then dials.
 */
package com.melvirix.assistant.ui.customers.details.tabs.addresses;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbAddress;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import unnamed.AddressListAdapter;
import unnamed.AddressStateHandler;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import androidx.lifecycle.ViewModel;
import unnamed.AddressesOffsetListener;
import unnamed.AddressesScrollListener;
import unnamed.AppUtilsKt;
import unnamed.BlockIndentDecoration;
import unnamed.BooleanStateCallback;
import kotlin.LazyKt;
import unnamed.CommandQueue;
import unnamed.ErrorUtils;
import unnamed.MiscUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.ListLayoutViews;
import unnamed.LoadRequest;
import unnamed.PagingManager;
import timber.log.Timber;
import unnamed.PermissionRequester;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import unnamed.AppSchedulers;
import unnamed.UiMessages;
import kotlin.Unit;

public final class CustomerDetailsAddressesFragment extends StateSavingFragment implements
        DataSource.InvalidatedCallback, AddressListAdapter.AddressSelectionListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Set in onCreateView; reading it earlier throws an uninitialized-property exception.
     */
    public ListLayoutViews binding;

    /**
     * Holds the parent fragment when the parent implements BooleanStateCallback; otherwise it
     * keeps its previous value.
     */
    public BooleanStateCallback listener;

    /**
     * Holds the scroll state; null until onViewCreated and rebuilt from saved state each time the
     * view is created.
     */
    public CommandQueue args;

    /**
     * Non-null only between onViewCreated and onDestroyView, which is why callers null-check it.
     */
    public LoadRequest<CustomerDetailsAddressesFragment, DbAddress> pagingController;

    public final Lazy viewModel;

    /**
     * A single instance, so the object removed in onPause is the same one added in onResume.
     */
    public final AppBarLayout.BaseOnOffsetChangedListener appBarOffsetListener;

    public CustomerDetailsAddressesFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {

            @Override
            public Object invoke() {
                ViewModel fragmentViewModel = MiscUtils.getFragmentViewModel(
                        CustomerDetailsAddressesFragment.this, CustomerDetailsAddressesViewModel.class, null, 2);
                Fragment fragment = CustomerDetailsAddressesFragment.this;
                CustomerDetailsAddressesViewModel model = (CustomerDetailsAddressesViewModel) fragmentViewModel;
                // requireArguments throws if the fragment has no arguments, and getLong returns 0
                // when the key is absent. The id is written once per fragment instance, when the
                // lazy first runs.
                model.customerId = fragment.requireArguments().getLong("customer_id");
                return model;
            }

            public ViewModelInitializer() {
                super(0);
            }
        }
        this.viewModel = LazyKt.lazy(new ViewModelInitializer());
        this.appBarOffsetListener = new AddressesOffsetListener(this);
    }

    // Shows the "no addresses" placeholder and hands the loaded page to the paging controller.
    public static final void showAddresses(CustomerDetailsAddressesFragment fragment, PagedList<DbAddress> list) {
        // Requires the view to exist, because binding is read before anything else.
        ListLayoutViews binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Placeholder placeholder = binding.placeholder;
        Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
        PlaceholderImage image = PlaceholderImage.NO_CONTENT;
        ListLayoutViews currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        StringUtils2.showPlaceholderText(currentBinding.placeholder, R.string.there_are_no_addresses,
                "binding.placeholder.context.getString(R.string.there_are_no_addresses)", placeholder, image);
        LoadRequest<CustomerDetailsAddressesFragment, DbAddress> controller = fragment.pagingController;
        if (controller != null) {
            // Re-attaches the controller that reloadAddresses detached with setOwner(null).
            controller.setOwner(fragment);
        }
        LoadRequest<CustomerDetailsAddressesFragment, DbAddress> currentController = fragment.pagingController;
        if (currentController != null) {
            CommandQueue args = fragment.args;
            Intrinsics.checkNotNull(args);
            // args is non-null here only because onViewCreated has already run; the saved scroll
            // state positions the new page.
            currentController.restoreScrollState(list, args.getScrollState());
        }
    }

    public final CustomerDetailsAddressesViewModel getViewModel() {
        return (CustomerDetailsAddressesViewModel) viewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without a parent and casts the root to NestedScrollView, so the layout's root
        // must be that type or the cast fails.
        View view = inflater.inflate(R.layout.fragment_customer_addresses, null, false);
        // missingId follows the lookups, so the thrown exception names the first view that is
        // missing: placeholder first, then recyclerView.
        int missingId = R.id.placeholder;
        Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
        if (placeholder != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            if (recyclerView != null) {
                NestedScrollView root = (NestedScrollView) view;
                ListLayoutViews binding = new ListLayoutViews(root, placeholder, recyclerView);
                Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                this.binding = binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return root;
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ListLayoutViews binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = binding.list;
        recyclerView.setHasFixedSize(true);
        // With splitting off, a multi-touch gesture goes to one child rather than several list
        // items.
        recyclerView.setMotionEventSplittingEnabled(false);
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        AddressListAdapter adapter = new AddressListAdapter();
        // Routes the adapter's address and phone callbacks to this fragment.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        Context decorationContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "context");

        Integer indent = R.dimen.block_indent;
        recyclerView.addItemDecoration(new BlockIndentDecoration(decorationContext, null, null, null, indent));
        recyclerView.addOnScrollListener(new AddressesScrollListener(this));
        ContentManager contentManager = this.getContentManager();
        if (contentManager != null) {
            contentManager.bindViews(null, R.id.recyclerView, R.id.placeholder);
        }

        ContentManager currentContentManager = this.getContentManager();
        // A content manager is required from this point on; without one the fragment fails here
        // rather than at the earlier optional bind.
        Intrinsics.checkNotNull(currentContentManager);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView list = binding.list;
        Intrinsics.checkNotNullExpressionValue(list, "binding.recyclerView");
        // A new controller is made for each view; the previous one was dropped in onDestroyView.
        LoadRequest<CustomerDetailsAddressesFragment, DbAddress> controller =
                new LoadRequest<>(this, currentContentManager, list);
        this.pagingController = controller;
        Intrinsics.checkNotNull(controller);
        controller.setOwner(this);
        Bundle arguments = this.getArguments();
        // Built after the controller and from savedInstanceState, so a restored fragment gets back
        // its scroll position and page key.
        this.args = new CommandQueue(savedInstanceState, arguments);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CustomerDetailsAddressesViewModel viewModel = this.getViewModel();
        CommandQueue args = this.args;
        Intrinsics.checkNotNull(args);
        // Subscribes for the page key saved in args and the customer id the lazy view model read
        // from the arguments.
        this.observeState(viewModel.observeList2(args.getScrollState().pageKey, this.getViewModel().customerId),
                new AddressStateHandler(this));
        // Only on a restore: the loading state is cleared and the list is requested again.
        if (savedInstanceState != null) {
            this.reloadIfAttached();
        }

    }

    /**
     * Detaches the controller first, and showAddresses re-attaches it when the next page arrives.
     * The local named customerId holds the saved page key; the customer id comes from the view
     * model.
     */
    public final void reloadAddresses() {
        LoadRequest<CustomerDetailsAddressesFragment, DbAddress> controller = this.pagingController;
        if (controller != null) {
            controller.setOwner(null);
        }

        CustomerDetailsAddressesViewModel viewModel = this.getViewModel();
        CommandQueue args = this.args;
        Intrinsics.checkNotNull(args);
        int customerId = args.getScrollState().pageKey;
        viewModel.submitListRequest(customerId, this.getViewModel().customerId);
    }

    @Override
    public void onPause() {
        // Copies the current scroll position into args before the fragment leaves, so
        // onSaveInstanceState and later reloads start from there.
        LoadRequest<CustomerDetailsAddressesFragment, DbAddress> controller = this.pagingController;
        if (controller != null) {
            CommandQueue args = this.args;
            if (args != null) {
                args.setScrollState(controller.getScrollState());
            }
        }

        // The app bar belongs to the parent's view and is found by id. The listener is attached
        // only from onResume to onPause, and nothing happens when either the parent or the bar is
        // missing.
        Fragment parent = getParentFragment();
        View parentView;
        if (parent == null) {
            parentView = null;
        } else {
            parentView = parent.getView();
        }
        if (parentView != null) {
            AppBarLayout appBarLayout = (AppBarLayout) parentView.findViewById(R.id.appBarLayout);
            if (appBarLayout != null) {
                appBarLayout.removeOnOffsetChangedListener(this.appBarOffsetListener);
            }
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        Fragment parent = getParentFragment();
        View parentView;
        if (parent == null) {
            parentView = null;
        } else {
            parentView = parent.getView();
        }
        if (parentView != null) {
            AppBarLayout appBarLayout = (AppBarLayout) parentView.findViewById(R.id.appBarLayout);
            if (appBarLayout != null) {
                appBarLayout.addOnOffsetChangedListener(this.appBarOffsetListener);
            }
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parent = getParentFragment();
        BooleanStateCallback callback;
        // Keeps the callback only when the parent implements BooleanStateCallback.
        if (parent instanceof BooleanStateCallback) {
            callback = (BooleanStateCallback) parent;
        } else {
            callback = null;
        }

        if (callback != null) {
            this.listener = callback;
        }

    }

    /**
     * True only when item 0 is completely visible. An empty list yields -1 from
     * findFirstCompletelyVisibleItemPosition, and a layout manager that is not linear leaves the
     * value null, so both cases give false.
     */
    public final boolean isListAtTop() {
        ListLayoutViews binding = this.binding;
        Integer firstPosition = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView.LayoutManager layoutManager = binding.list.getLayoutManager();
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

    public final void reloadIfAttached() {
        // Skips the reload when the fragment is not added, since the reload reads the view model
        // and args.
        if (this.isAdded()) {
            this.getViewModel().clearLoadingState();
            this.reloadAddresses();
        }

    }

    @Override
    public void onInvalidated() {
        // Posts the reload to AppSchedulers.main instead of running it on the thread that
        // invalidated the source.
        AppSchedulers.main.scheduleDirect(this::reloadAddresses);
    }

    @Override
    public void onTextChanged(final String phone) {
        Intrinsics.checkNotNullParameter(phone, "phone");
        // An empty number is ignored, with no permission prompt.
        if (phone.length() == 0) {
            return;
        }

        FragmentActivity activity = this.getActivity();
        PermissionRequester requester;
        // Nothing happens unless the host activity implements PermissionRequester.
        if (activity instanceof PermissionRequester) {
            requester = (PermissionRequester) activity;
        } else {
            requester = null;
        }

        if (requester != null) {
            Context context = this.getContext();
            String rationale;
            // The rationale is null when the fragment has no context.
            if (context != null) {
                rationale = context.getString(R.string.permission_rationale_call);
            } else {
                rationale = null;
            }

            final class CallPhoneAction extends Lambda implements Function0 {

                @Override
                public Object invoke() {
                    // Only ExpectedException is caught. It is logged and, if the view still
                    // exists, shown as an error snackbar; other exceptions propagate.
                    try {
                        AppUtilsKt.callPhone(CustomerDetailsAddressesFragment.this, phone);
                    } catch (ExpectedException e) {
                        Timber.e(e);
                        View view = CustomerDetailsAddressesFragment.this.getView();
                        if (view != null) {
                            String message = view.getContext().getString(ErrorUtils.localizedErrorMessage(e));
                            Intrinsics.checkNotNullExpressionValue(message, "view.context.getString(localizedErrorMessage(e))");
                            UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
                        }
                    }

                    return Unit.INSTANCE;
                }

                public CallPhoneAction() {
                    super(0);
                }
            }

            PermissionRequester.requestPermission$default(requester, "android.permission.CALL_PHONE", rationale,
                    0, new CallPhoneAction(), 4, null);
        }

    }

    @Override
    public void onAddressSelected(DbAddress item) {
        Intrinsics.checkNotNullParameter(item, "item");
    }

    @Override
    public void onDestroyView() {
        // Drops the controller together with the view it wraps; code that runs later sees null and
        // skips it.
        this.pagingController = null;
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // args is null if the view was never created, and then no scroll state is saved.
        Intrinsics.checkNotNullParameter(outState, "outState");
        CommandQueue args = this.args;
        if (args != null) {
            args.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

}
