/*
 * Shows a product's customization fields in a list with an add button, swipe refresh and a back
 * toolbar. It reads the activity-scoped ProductEditSharedViewModel and its own fields view model,
 * copying the product id into the latter when it is first created. onViewCreated wires the
 * adapter, listeners, ContentManager and the LoadRequest in selectionTracker, and creates
 * stateHelper, which holds the scroll position across pause, data-source invalidation and saved
 * state. onResume and invalidation both call loadCustomizationFields, which submits a request from
 * the stored page key. That needs stateHelper, so onViewCreated must run first. The shared merged
 * state is observed after the enter animation ends, or at once when there is none.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.activity.ComponentActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.viewModel.ProductCustomizationFieldsViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.LoadRequest;
import unnamed.AppSchedulers;
import unnamed.CommandQueue;
import unnamed.ToolbarHelper;
import unnamed.StateSavingFragment;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.FieldWithLanguage;
import unnamed.CustomizationFieldAddClickListener;
import androidx.lifecycle.ViewModel;
import unnamed.CustomizationRefreshListener;
import unnamed.ProductCustomizationBackListener;
import androidx.lifecycle.ViewModelProvider.Factory;
import kotlin.jvm.functions.Function0;
import unnamed.StringUtils2;
import unnamed.EventHandler2;
import unnamed.CustomizationFieldsShopLanguageHandler;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;
import unnamed.CustomizationFieldAdapter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import unnamed.BlockIndentDecoration;
import unnamed.ProductCustomizationFieldsBinding;
import androidx.paging.DataSource;

public final class ProductCustomizationFieldsFragment extends StateSavingFragment
        implements DataSource.InvalidatedCallback,
        CustomizationFieldAdapter.OnFieldClickListener {

    /**
     * Set in onCreateView; the later methods throw if it is still unset.
     */
    public ProductCustomizationFieldsBinding binding;
    /**
     * Resolved from the activity's store, so it is the same instance the other product-edit
     * screens get.
     */
    public final Lazy sharedViewModelLazy;
    public final Lazy viewModelLazy;

    public final ToolbarHelper toolbarHelper = new ToolbarHelper();
    /**
     * Created only when null in onViewCreated, so one instance outlives view recreations and keeps
     * the scroll state.
     */
    public CommandQueue stateHelper = null;
    /**
     * Recreated in each onViewCreated and bound to the current recycler view.
     */
    public LoadRequest<ProductCustomizationFieldsFragment, FieldWithLanguage> selectionTracker = null;

    public ProductCustomizationFieldsFragment() {
        sharedViewModelLazy =
                LazyKt.lazy(new Function0() {

                    // Looks up the activity-scoped shared view model, creating it when missing
                    @Override
                    public Object invoke() {
                        ComponentActivity activity = requireActivity();
                        ViewModelStore cache = activity.getViewModelStore();
                        Factory factory = activity.getDefaultViewModelProviderFactory();
                        String key = ProductEditSharedViewModel.class.getCanonicalName();
                        if (key == null) {
                            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                        }

                        // Builds the same key ViewModelProvider.get(Class) uses, so this lookup
                        // and a plain get by class share one instance.
                        String defaultKey = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", key);
                        ViewModel viewModel = new ViewModelProvider(cache, factory).get(defaultKey, ProductEditSharedViewModel.class);
                        return (ProductEditSharedViewModel) viewModel;
                    }
                });
        viewModelLazy = LazyKt.lazy(
                new Function0() {

                    @Override
                    public Object invoke() {
                        ViewModel viewModel =
                                MiscUtils.getFragmentViewModel(ProductCustomizationFieldsFragment.this, ProductCustomizationFieldsViewModel.class, null, 2);

                        ProductCustomizationFieldsViewModel productCustomizationFieldsViewModel = (ProductCustomizationFieldsViewModel) viewModel;
                        // The lazy runs once, so the product id is copied when the view model is
                        // first needed and is not refreshed afterwards.
                        productCustomizationFieldsViewModel.productId =
                                ((ProductEditSharedViewModel) sharedViewModelLazy.getValue()).getProductId();

                        return productCustomizationFieldsViewModel;
                    }
                });
    }

    public final void loadCustomizationFields() {
        if (selectionTracker != null) {
            // The tracker's callback is cleared before the new request is submitted.
            selectionTracker.setCallback(null);
        }

        CommandQueue stateHelper = this.stateHelper;
        Intrinsics.checkNotNull(stateHelper);
        // Throws if stateHelper is still null, that is, if called before onViewCreated.
        getViewModel().submitListRequest(stateHelper.getScrollState().pageKey, "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent and not attached; the fragment returns the root itself.
        View view = inflater.inflate(com.melvirix.assistant.prestashop.R.layout.fragment_product_edit_customization_fields,
                null, false);
        // Bind the views by id; a missing one is reported by its resource name
        int missingId = com.melvirix.assistant.prestashop.R.id.addCustomizationFieldButton;
        FloatingActionButton addButton = (FloatingActionButton) view.findViewById(com.melvirix.assistant.prestashop.R.id.addCustomizationFieldButton);
        if (addButton != null) {
            missingId = com.melvirix.assistant.prestashop.R.id.appBarLayout;
            AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(com.melvirix.assistant.prestashop.R.id.appBarLayout);
            if (appBarLayout != null) {
                missingId = com.melvirix.assistant.prestashop.R.id.placeholder;
                Placeholder placeholder = (Placeholder) view.findViewById(com.melvirix.assistant.prestashop.R.id.placeholder);
                if (placeholder != null) {
                    missingId = com.melvirix.assistant.prestashop.R.id.progressView;
                    ProgressView progressView = (ProgressView) view.findViewById(com.melvirix.assistant.prestashop.R.id.progressView);
                    if (progressView != null) {
                        missingId = com.melvirix.assistant.prestashop.R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(com.melvirix.assistant.prestashop.R.id.recyclerView);
                        if (recyclerView != null) {
                            missingId = com.melvirix.assistant.prestashop.R.id.swipeRefreshLayout;
                            CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) view.findViewById(com.melvirix.assistant.prestashop.R.id.swipeRefreshLayout);
                            if (swipeRefreshLayout != null) {
                                // The layout's root has to be a CoordinatorLayout for this cast to
                                // succeed.
                                CoordinatorLayout root = (CoordinatorLayout) view;
                                ProductCustomizationFieldsBinding bindingResult = new ProductCustomizationFieldsBinding(root, addButton,
                                        appBarLayout, placeholder, progressView, recyclerView, swipeRefreshLayout);
                                Intrinsics.checkNotNullExpressionValue(bindingResult, "inflate(inflater)");
                                binding = bindingResult;
                                if (bindingResult == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                return root;
                            }
                        }
                    }
                }
            }
        }
        // If, for example, progressView is absent, missingId still holds its id, and the message
        // names that resource.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onPause() {
        // Only when the view was created does the current list position get stored for the next
        // load.
        CommandQueue stateHelper = this.stateHelper;
        if (stateHelper != null) {
            LoadRequest<ProductCustomizationFieldsFragment, FieldWithLanguage> selectionTracker = this.selectionTracker;
            // selectionTracker is set in the same onViewCreated that creates stateHelper, so it is
            // non-null here.
            Intrinsics.checkNotNull(selectionTracker);
            stateHelper.setScrollState(selectionTracker.getPosition());
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the list from the saved page key.
        loadCustomizationFields();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        toolbarHelper.getTitleView(this).setText(com.melvirix.assistant.prestashop.R.string.customization_fields);

        // The toolbar's back arrow is handled by ProductCustomizationBackListener.
        toolbarHelper.getToolbar(this).setNavigationOnClickListener((View.OnClickListener) new ProductCustomizationBackListener(this));
        ProductCustomizationFieldsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Context context1 = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context1));
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer integer = com.melvirix.assistant.prestashop.R.dimen.block_indent;
        // Spaces the list items using the block_indent dimension.
        recyclerView.addItemDecoration(new BlockIndentDecoration(context2, null, null, null, integer));
        CustomizationFieldAdapter adapter = new CustomizationFieldAdapter();
        // Taps on items come back to onFieldClick.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        ProductCustomizationFieldsBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.addCustomizationFieldButton.setOnClickListener((View.OnClickListener) new CustomizationFieldAddClickListener(this));

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.swipeRefreshLayout.setOnRefreshListener(new CustomizationRefreshListener(this));
        ContentManager manager = getContentManager();
        if (manager != null) {
            // The manager switches between progress, list and placeholder using these three views.
            manager.bindViews(
                    com.melvirix.assistant.prestashop.R.id.progressView,
                    com.melvirix.assistant.prestashop.R.id.recyclerView,
                    com.melvirix.assistant.prestashop.R.id.placeholder);
        }

        manager = getContentManager();
        Intrinsics.checkNotNull(manager);
        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView1 = binding1.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView1, "binding.recyclerView");
        selectionTracker = new LoadRequest<>(this, manager, recyclerView1);
        // The fragment is the tracker's callback as the DataSource.InvalidatedCallback until
        // loadCustomizationFields clears it.
        selectionTracker.setCallback(this);
        if (stateHelper == null) {
            Bundle arguments = getArguments();
            // On the first creation it is built from the saved state and the fragment's arguments.
            stateHelper = new CommandQueue(savedInstanceState, arguments);
        }
    }

    @Override
    public void onFieldClick(FieldWithLanguage item) {
        Intrinsics.checkNotNullParameter(item, "item");
        NavController controller = NavHostFragment.findNavController(this);
        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        long id = item.customizationFieldId;
        Bundle bundle = new Bundle();
        // The edit screen receives the tapped field's id under this key.
        bundle.putLong("customizationFieldId", id);
        controller.navigate(com.melvirix.assistant.prestashop.R.id.toProductCustomizationFieldEditFragment,
                bundle, null, null);
    }

    public final ProductCustomizationFieldsViewModel getViewModel() {
        return (ProductCustomizationFieldsViewModel) viewModelLazy.getValue();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        // Nothing of the list state is saved if the view was never created (stateHelper null). The
        // state is written before super saves its own.
        CommandQueue stateHelper = this.stateHelper;
        if (stateHelper != null) {
        stateHelper.saveState(outState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onInvalidated() {
        // A data source may be invalidated on the database's thread; the scroll state is read from the list's
        // views, on the main thread.
        AppSchedulers.main.scheduleDirect(this::saveStateAndReload);
    }

    /**
     * Saves the position first, so the reload starts where the user was.
     */
    public final void saveStateAndReload() {
        CommandQueue stateHelper = this.stateHelper;
        if (stateHelper != null) {
            LoadRequest<ProductCustomizationFieldsFragment, FieldWithLanguage> selectionTracker = this.selectionTracker;
            Intrinsics.checkNotNull(selectionTracker);
            stateHelper.setScrollState(selectionTracker.getPosition());
        }

        loadCustomizationFields();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;

        View view = getView();
        if (view != null) {
            // A slide-in or slide-out view is raised by 1 so it draws above the other fragment
            // during the transition.
            if (nextAnim == com.melvirix.assistant.prestashop.R.anim.anim_fragment_slide_left
                    || nextAnim == com.melvirix.assistant.prestashop.R.anim.anim_fragment_slide_right) {
                view.setTranslationZ(1.0F);
            } else {
                view.setTranslationZ(0.0F);
            }
        }

        // The shared state is observed only once the enter animation is over
        if (nextAnim != 0
                && !isRemoving()
                && !getViewModel().isInitialized) {
            animation = AnimationUtils.loadAnimation(requireContext(), nextAnim);
            animation.setAnimationListener(
                    new Animation.AnimationListener() {
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            ProductCustomizationFieldsFragment fragment = ProductCustomizationFieldsFragment.this;
                            // After this is set, later view creations skip the waiting and observe
                            // at once through the else branch.
                            fragment.getViewModel().isInitialized = true;
                            fragment.observeState(((ProductEditSharedViewModel) fragment.sharedViewModelLazy.getValue()).getMergedLiveData(), new CustomizationFieldsShopLanguageHandler(fragment));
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
        } else if (isAdded()) {
            observeState(((ProductEditSharedViewModel) sharedViewModelLazy.getValue()).getMergedLiveData(), new CustomizationFieldsShopLanguageHandler(this));
        }

        // Null lets the fragment manager use its default handling of nextAnim.
        return animation;
    }

    public static final int defaultCode = 0;
}
