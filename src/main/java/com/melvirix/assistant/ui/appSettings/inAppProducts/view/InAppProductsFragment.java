/*
 * Shows a list of in-app product types and, when one is tapped, checks whether the current
 * connection supports the related feature before opening its details screen. onCreateView creates
 * the binding, and onViewCreated relies on it to set up the toolbar, the RecyclerView, the adapter
 * and the content manager. onActivityCreated builds a MediatorLiveData that starts in Loading and
 * is fed by the repository's product and subscription detail sources. The two observers share Ref
 * holders and the view model. That state is handed to a state handler through
 * observeStateAndRetry. The view model is created lazily the first time it is read.
 */
package com.melvirix.assistant.ui.appSettings.inAppProducts.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.functions.version.features.Feature;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.appSettings.inAppProducts.InAppProductsArgs;
import com.melvirix.assistant.ui.appSettings.inAppProducts.viewModel.InAppProductsViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.io.Serializable;
import java.util.Objects;

import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.AppUtils;
import unnamed.ConnectionSelectionManager;
import kotlin.LazyKt;
import unnamed.DownloadRecord;
import unnamed.Tuple4;
import unnamed.FragmentInAppProductsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.InAppProductItem;
import unnamed.InAppProductsAdapter;
import unnamed.InAppProductsStateHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MediatorLiveData;
import unnamed.MiscUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import unnamed.ProductsResultObserver;
import unnamed.Result2;
import unnamed.StateSavingFragment;
import unnamed.SubsProductsResultObserver;
import unnamed.BlockIndentDecoration;
import unnamed.ToolbarNavigationListener;
import unnamed.ToolbarHelper;
import unnamed.UiMessages;
import kotlin.Unit;
import unnamed.SkuLists;
import kotlin.jvm.internal.Ref;

public final class InAppProductsFragment extends StateSavingFragment implements InAppProductsAdapter.OnItemClickListener {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Created on first getValue() through MiscUtils.obtainViewModel, scoped to this fragment.
     */
    public final Lazy<InAppProductsViewModel> viewModel;
    /**
     * Assigned in onCreateView; onViewCreated throws if it is still null.
     */
    public FragmentInAppProductsBinding binding;
    public final ToolbarHelper toolbarHelper = new ToolbarHelper();

    public InAppProductsFragment() {
        final class ViewModelInitializer extends Lambda implements Function0 {
            public ViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return (InAppProductsViewModel) MiscUtils.obtainViewModel(InAppProductsFragment.this, InAppProductsViewModel.class, null, 2);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override // unnamed.InAppProductsAdapter.OnItemClickListener
    public void onItemClick(final InAppProductItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        final ConnectionSelectionManager connectionSelectionManager = component.getComponents().getConnectionSelectionManager();
        InAppProductsViewModel value = this.viewModel.getValue();
        // Reading the value forces the lazy view model to be created before the support check
        // starts.
        Objects.requireNonNull(value);
        Pair featureAndSkus;
        switch (item.type) {
            // DISABLE_ADS has no associated feature, so null is passed to the support check for
            // it.
            case DISABLE_ADS:
                featureAndSkus = new Pair<>(null, SkuLists.getDisableAdsSkus());
                break;
            case ORDER_MESSAGING:
                featureAndSkus = new Pair<>(Feature.ORDER_TIMELINE, SkuLists.getOrderMessagingSkus());
                break;
            case EDIT_PRODUCTS:
                featureAndSkus = new Pair<>(Feature.EDIT_PRODUCTS, SkuLists.getEditProductsSkus());
                break;
            case ORDER_PICKING:
                featureAndSkus = new Pair<>(Feature.ORDER_PICKING, SkuLists.getOrderPickingSkus());
                break;
            default:
                // Any type outside these four cases throws rather than navigating with an unknown
                // type.
                throw new NoWhenBranchMatchedException();
        }
        final Feature featureType = (Feature) featureAndSkus.getFirst();

        final class FeatureSupportObserver extends Lambda implements Function1 {
            public FeatureSupportObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                // On Success the tuple supplies both version checks and a text. The third element
                // is not read. Note that InAppProductsArgs takes the cart check before the
                // connector check.
                Result2 state2 = (Result2) o;
                Intrinsics.checkNotNullParameter(state2, "state");
                if (state2 instanceof Result2.Success) {
                    Tuple4 supportedInfo = (Tuple4) ((Result2.Success) state2).data;
                    boolean isConnectorVersionCorrect = (Boolean) supportedInfo.first;
                    boolean isCartVersionCorrect = (Boolean) supportedInfo.second;
                    String text = (String) supportedInfo.fourth;
                    NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(InAppProductsFragment.this);
                    InAppProductsArgs args = new InAppProductsArgs(isCartVersionCorrect, isConnectorVersionCorrect, item.type, text);
                    Bundle bundle = new Bundle();
                    // The arguments go under "productParams": as a Parcelable if the class
                    // implements it, otherwise as a Serializable. If it is neither, an exception
                    // is thrown rather than navigating without arguments.
                    if (Parcelable.class.isAssignableFrom(InAppProductsArgs.class)) {
                        bundle.putParcelable("productParams", (Parcelable) (Object) args);
                    } else {
                        if (!Serializable.class.isAssignableFrom(InAppProductsArgs.class)) {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(InAppProductsArgs.class.getName(),
                                    " must implement Parcelable or Serializable or must be an Enum."));
                        }
                        bundle.putSerializable("productParams", args);
                    }
                    controller.navigate(R.id.toInAppProductDetailsFragment, bundle, null, null);
                } else if (state2 instanceof Result2.Failure) {
                    View view = InAppProductsFragment.this.getView();
                    // The view is null once it has been destroyed; the error is then silently
                    // dropped.
                    if (view != null) {
                        UiMessages.showError(view, ((Result2.Failure) state2).throwable, null, 0, 12);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // observeStateAndRetry connects the feature-support LiveData to the observer above, so
        // each emitted state is handled by it.
        observeStateAndRetry(AppUtils.observeFeatureSupport(connectionSelectionManager, featureType, "1.7"), new FeatureSupportObserver());
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated without a parent, so the root is not attached here; the fragment framework
        // attaches it later.
        View inflate = layoutInflater.inflate(R.layout.fragment_in_app_products, null, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // view missing from the layout.
        int i = R.id.placeholder;
        Placeholder placeholder = (Placeholder)inflate.findViewById(R.id.placeholder);
        if (placeholder != null) {
            i = R.id.progressView;
            ProgressView progressView = (ProgressView)inflate.findViewById(R.id.progressView);
            if (progressView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView = (RecyclerView)inflate.findViewById(R.id.recyclerView);
                if (recyclerView != null) {
                    ConstraintLayout layout = (ConstraintLayout)inflate;
                    FragmentInAppProductsBinding inflate2 = new FragmentInAppProductsBinding(layout, placeholder, progressView, recyclerView);
                    Intrinsics.checkNotNullExpressionValue(inflate2, "inflate(inflater)");
                    this.binding = inflate2;
                    return layout;
                }
            }
        }
        // Reached only when one of the three required views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        toolbarHelper.getTitleView(this).setText(R.string.in_app_products);
        toolbarHelper.getToolbar(this).setNavigationOnClickListener(new ToolbarNavigationListener(this));
        FragmentInAppProductsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setHasFixedSize(true);
        // Disabling split touches stops two list items from receiving taps at the same time.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        Context context = recyclerView.getContext();
        Integer blockIndent = R.dimen.block_indent;
        recyclerView.addItemDecoration(new BlockIndentDecoration(context, null, null, null, blockIndent));
        InAppProductsAdapter inAppProductsAdapter = new InAppProductsAdapter();
        // Registering this fragment routes adapter taps to onItemClick.
        inAppProductsAdapter.listener = this;
        recyclerView.setAdapter(inAppProductsAdapter);
        ContentManager n = this.getContentManager();
        // With no content manager, the progress, list and placeholder views are never switched
        // between by it.
        if (n != null) {
            n.bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        InAppProductsViewModel value = this.viewModel.getValue();
        Objects.requireNonNull(value);
        // Starts in Loading so the handler has a state before either billing source emits.
        MediatorLiveData state = new MediatorLiveData<>();
        state.setValue(new Result2.Loading<>(null, null, 3));
        // latest product and subscription results, shared by both observers
        Ref.ObjectRef products = new Ref.ObjectRef<>();
        Ref.ObjectRef subscriptions = new Ref.ObjectRef<>();
        // Each observer receives both Ref holders, the mediator and the view model, so either
        // source's update can be combined with the latest value of the other.
        state.addSource(value.billingManager.getProductsDetails(), new ProductsResultObserver(products, state, subscriptions, value));
        state.addSource(value.billingManager.getSubscriptionsDetails(), new SubsProductsResultObserver(subscriptions, state, products, value));
        // The state handler receives every combined state from the mediator.
        observeStateAndRetry(state, new InAppProductsStateHandler(this));
    }
}
