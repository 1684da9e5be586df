/*
 * Shows the paged list of one product's specific prices inside the product editor and opens the
 * edit screen for a clicked price. Two lazily resolved view models work together: the
 * activity-scoped ProductEditSharedViewModel supplies the product id and shop id data, and
 * ProductSpecificPricesViewModel receives that product id and serves list requests. onCreateView
 * builds the binding. onViewCreated wires the toolbar, list, add button, refresh and the
 * LoadRequest helper, then creates savedState. Shop id observation starts once any enter animation
 * has ended. When the list's data source is invalidated, the scroll position is saved into
 * savedState and the list is requested again from its page key.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.SimpleDataProvider;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.viewModel.ProductSpecificPricesViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.AddSpecificPriceClickListener;
import unnamed.AppSchedulers;
import unnamed.BackNavigationClickListener;
import unnamed.BlockIndentDecoration;
import kotlin.LazyKt;
import androidx.paging.DataSource;
import unnamed.EventHandler2;
import unnamed.FragmentProductEditSpecificPricesBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.CommandQueue;
import unnamed.SpecificPricesShopObserver;
import androidx.lifecycle.ViewModelProvider;
import unnamed.LoadRequest;
import unnamed.MiscUtils;
import unnamed.ProductEditStateObserver;
import unnamed.ProductSpecificPriceAdapter;
import unnamed.ProductSpecificPriceListItem;
import androidx.lifecycle.ViewModelStore;
import unnamed.SpecificPricesRefreshListener;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;

public final class ProductSpecificPricesFragment
        extends StateSavingFragment
        implements DataSource.InvalidatedCallback,
        ProductSpecificPriceAdapter.OnPriceClickListener {

    /**
     * Set in onCreateView; each later use checks it and throws an
     * UninitializedPropertyAccessException naming binding while it is null.
     */
    public FragmentProductEditSpecificPricesBinding binding;

    /**
     * Made once, in the first onViewCreated, from the saved bundle and arguments; the field
     * outlives the view, so a recreated view in the same fragment reuses the scroll state stored
     * at onDestroyView.
     */
    public CommandQueue savedState;

    /**
     * Rebuilt in each onViewCreated and assigned before savedState is made, so wherever savedState
     * is non-null the helper exists too.
     */
    public LoadRequest<ProductSpecificPricesFragment, ProductSpecificPriceListItem> selectionHelper;

    /**
     * Resolved on first use through requireActivity, so that first use must happen while the
     * fragment is attached.
     */
    public final Lazy productEditViewModel;

    public final Lazy specificPricesViewModel;

    /**
     * The first call runs SpecificPricesViewModelInitializer, which also resolves the shared view
     * model to copy the product id.
     */
    public final ProductSpecificPricesViewModel getViewModel() {
        return (ProductSpecificPricesViewModel)specificPricesViewModel
                .getValue();
    }

    /**
     * savedState must already exist here; it is created in onViewCreated. The helper's callback is
     * cleared before the new request is submitted; showing the new list sets it again (SpecificPricesListObserver).
     */
    public final void reloadData() {
        LoadRequest<ProductSpecificPricesFragment, ProductSpecificPriceListItem> selectionHelper = this.selectionHelper;
        // The helper is null until onViewCreated, so there is no callback to clear before then.
        if (selectionHelper != null) {
            selectionHelper.setCallback(null);
        }
        SimpleDataProvider viewModel = getViewModel();
        CommandQueue listState = savedState;
        Intrinsics.checkNotNull(listState);
        // The request starts at the page key of the last saved scroll state, for the product id
        // copied into the list view model.
        viewModel
                .submitListRequest(listState.getScrollState().pageKey, getViewModel().productId);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View w = getView();
        if (w != null) {
            // The two slide animations lift the view to translationZ 1 so it draws above the
            // fragment it slides over; any other animation, or none, resets it to 0.
            float transZ = 0.0f;
            if (nextAnim == R.anim.anim_fragment_slide_left
                    || nextAnim == R.anim.anim_fragment_slide_right) {
                transZ = 1.0f;
            }
            w.setTranslationZ(transZ);
        }
        Animation animation;
        // The product state is observed only once the enter animation has finished
        if (nextAnim != 0 && !isRemoving() && !getViewModel().animationFinished) {
            // animationFinished lives in the view model, which outlives a configuration change, so
            // a recreated view skips the wait and observes in the else branch.
            animation = AnimationUtils.loadAnimation(getContext(), nextAnim);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    ProductSpecificPricesFragment fragment = ProductSpecificPricesFragment.this;
                    // Set before observing so later calls of onCreateAnimation for this view model
                    // take the else branch instead of waiting again.
                    fragment.getViewModel().animationFinished = true;
                    fragment.observeState(((ProductEditSharedViewModel)fragment.productEditViewModel.getValue()).getShopIdData(),
                            new SpecificPricesShopObserver(fragment));
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        } else {
            // No animation to wait for: observe at once when the fragment enters, also before it
            // resumes (a recreated activity restores it so). An exit attaches nothing.
            if (enter) {
                observeState(((ProductEditSharedViewModel)productEditViewModel.getValue()).getShopIdData(),
                        new SpecificPricesShopObserver(this));
            }
            animation = null;
        }
        return animation;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle bundle) {
        // Inflated without a parent and not attached; the returned root is placed by the fragment
        // framework.
        View view = inflater.inflate(R.layout.fragment_product_edit_specific_prices, null, false);
        // id always names the view being looked up, so the error below names the first one absent;
        // for example, with no placeholder in the layout the chain stops with id equal to
        // R.id.placeholder.
        int id = R.id.addSpecificPriceButton;
        FloatingActionButton addLabelButton = (FloatingActionButton)view.findViewById(R.id.addSpecificPriceButton);
        if (addLabelButton != null) {
            id = R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout)view.findViewById(R.id.appBarLayout);
            if (appBarLayout != null) {
                id = R.id.placeholder;
                Placeholder placeholder = (Placeholder)view.findViewById(R.id.placeholder);
                if (placeholder != null) {
                    id = R.id.progressView;
                    ProgressView progressView = (ProgressView)view.findViewById(R.id.progressView);
                    if (progressView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView)view.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.swipeRefreshLayout;
                            CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout)view.findViewById(R.id.swipeRefreshLayout);
                            if (swipeRefreshLayout != null) {
                                id = R.id.toolbar;
                                Toolbar toolbar = (Toolbar)view.findViewById(R.id.toolbar);
                                if (toolbar != null) {
                                    id = R.id.toolbarTitleTextView;
                                    TextView titleTextView = (TextView)view.findViewById(R.id.toolbarTitleTextView);
                                    if (titleTextView != null) {
                                        // All nine views were found; the binding keeps them for
                                        // the rest of the fragment's view life.
                                        FragmentProductEditSpecificPricesBinding binding = new FragmentProductEditSpecificPricesBinding((CoordinatorLayout)view, addLabelButton, appBarLayout, placeholder, progressView, recyclerView, swipeRefreshLayout, toolbar, titleTextView);

                                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                        this.binding = binding;
                                        return (CoordinatorLayout)view;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the resource name of that id goes into the
        // NullPointerException message.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public void onDestroyView() {
        // The scroll state is taken from the helper before the views are destroyed, so the next
        // view of this fragment can resume there; savedState is null only if onViewCreated never
        // ran.
        CommandQueue listState = savedState;
        if (listState != null) {
            LoadRequest<ProductSpecificPricesFragment, ProductSpecificPriceListItem> selectionHelper = this.selectionHelper;
            Intrinsics.checkNotNull(selectionHelper);
            listState
                    .setScrollState(selectionHelper.getViewState());
        }

        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentProductEditSpecificPricesBinding b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.toolbar
                .setNavigationOnClickListener(new BackNavigationClickListener(this));
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = b.recyclerView;
        // The layout manager and the block-indent decoration both use the list's own context.
        Context layoutContext = recyclerView
                .getContext();
        recyclerView
                .setLayoutManager(new LinearLayoutManager(layoutContext));
        Context decorationContext = recyclerView
                .getContext();

        Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
        recyclerView
                .addItemDecoration(new BlockIndentDecoration(decorationContext, null, null, null, R.dimen.block_indent));
        ProductSpecificPriceAdapter adapter = new ProductSpecificPriceAdapter();

        // Item clicks come back to onItemClick.
        adapter.listener = this;

        recyclerView
                .setAdapter(adapter);
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.addSpecificPriceButton
                .setOnClickListener(new AddSpecificPriceClickListener(this));
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        b.swipeRefreshLayout
                .setOnRefreshListener(new SpecificPricesRefreshListener(this));
        // The progress, list and placeholder views are bound by id; the content manager is then
        // required, since the LoadRequest below is built on it and a null one fails the check.
        ContentManager cm = getContentManager();
        if (cm != null) {
            cm.bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder);
        }

        ContentManager contentManager = getContentManager();
        Intrinsics.checkNotNull(contentManager);
        b = binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView listView = b.recyclerView;
        Intrinsics.checkNotNullExpressionValue(listView, "binding.recyclerView");

        // A new helper for this view's list, with this fragment registered as its callback.
        this.selectionHelper = new LoadRequest<ProductSpecificPricesFragment, ProductSpecificPriceListItem>(this, contentManager, listView);
        this.selectionHelper
                .setCallback(this);
        // Only the first view builds the list state; later views of the same fragment keep the
        // state captured in onDestroyView instead of rereading the bundle.
        if (savedState == null) {
            Bundle arguments = getArguments();
            savedState = new CommandQueue(bundle, arguments);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing of the list state is saved before onViewCreated has run.
        Intrinsics.checkNotNullParameter(outState, "outState");
        CommandQueue listState = savedState;
        if (listState != null) {
        listState
                .saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onInvalidated() {
        // A data source may be invalidated on the database's thread; the scroll state is read from the list's
        // views, on the main thread.
        AppSchedulers.main.scheduleDirect(this::saveViewStateAndReload);
    }

    /**
     * Runs on the main scheduler: the current scroll position goes into savedState first, so the
     * request made by reloadData starts from where the user was.
     */
    public final void saveViewStateAndReload() {
        CommandQueue listState = savedState;
        if (listState != null) {
            LoadRequest<ProductSpecificPricesFragment, ProductSpecificPriceListItem> selectionHelper = this.selectionHelper;
            Intrinsics.checkNotNull(selectionHelper);
            listState
                    .setScrollState(selectionHelper.getViewState());
        }

        reloadData();
    }

    @Override
    public void onItemClick(ProductSpecificPriceListItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
        // The edit destination gets the clicked price's id under "specificPriceId"; an item with
        // id 42 opens it with specificPriceId 42.
        long specificPriceId = item.specificPriceId;
        // A new Bundle each time holds only this id; no other arguments go to the edit screen.
        Bundle args = new Bundle();
        args.putLong("specificPriceId", specificPriceId);
        navController.navigate(R.id.toProductSpecificPriceEditFragment, args, null, null);
    }

    public static final int INITIAL_STATE = 0;

    public ProductSpecificPricesFragment() {
        // Resolves the shared view model from the activity's store and default factory, so it is
        // the instance the activity keeps and that other requests for the same class under the
        // default key find.
        final class ProductEditViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity componentActivity = ProductSpecificPricesFragment.this.requireActivity();
                ViewModelStore sharedVms = componentActivity.getViewModelStore();
                Factory sharedVmf = componentActivity.getDefaultViewModelProviderFactory();
                // The shared view model is scoped to the activity and stored under the default key
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                Class<ProductEditSharedViewModel> modelClass = ProductEditSharedViewModel.class;
                // This is the key ViewModelProvider.get(Class) uses for a class, so a plain
                // get(ProductEditSharedViewModel.class) elsewhere in the activity returns this
                // same instance.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = new ViewModelProvider(sharedVms, sharedVmf).get(key, modelClass);
                return (ProductEditSharedViewModel)viewModel;
            }

            ProductEditViewModelInitializer() {
                super(0);
            }
        }
        this.productEditViewModel = LazyKt.lazy(new ProductEditViewModelInitializer());
        final class SpecificPricesViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Obtained through MiscUtils.getFragmentViewModel for this fragment and class.
                ViewModel viewModel = MiscUtils.getFragmentViewModel(ProductSpecificPricesFragment.this, ProductSpecificPricesViewModel.class, null, 2);
                ProductSpecificPricesFragment fragment = ProductSpecificPricesFragment.this;
                ProductSpecificPricesViewModel model = (ProductSpecificPricesViewModel)viewModel;
                // The product id is copied once, when this lazy first runs; resolving it also
                // forces the shared view model, so this too needs an attached fragment.
                model.productId = ((ProductEditSharedViewModel)fragment.productEditViewModel.getValue()).getProductId();
                return model;
            }

            SpecificPricesViewModelInitializer() {
                super(0);
            }
        }
        this.specificPricesViewModel = LazyKt.lazy(new SpecificPricesViewModelInitializer());
    }
}
