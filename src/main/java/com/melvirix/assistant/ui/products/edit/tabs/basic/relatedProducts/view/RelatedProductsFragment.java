/*
 * Shows the related products of the product being edited as a paged list and sends a request for a
 * tapped product, showing an error if that request fails. The fragment-scoped view model is
 * created lazily and, when it is first created, takes its edit mode and product id from the
 * activity-scoped shared product-edit view model. onCreate connects the view model's results
 * LiveData to observers. onCreateView builds the binding that onViewCreated and onDestroyView
 * need; onViewCreated sets up the list and listeners and starts loading from the remembered page,
 * and onDestroyView stores the list position and detaches from the data source. Invalidation of
 * the list's data source is handed to the main thread.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.view;

import androidx.lifecycle.ViewModelProvider;
import unnamed.PackItemLoadingPoster;
import unnamed.SuccessResultPoster;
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.ui.main.BasePageFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.viewModel.RelatedProductsViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Map;

import unnamed.AppSchedulers;
import unnamed.AppUtilsKt;
import unnamed.BlockIndentDecoration;
import unnamed.BundleWrapper;
import androidx.paging.DataSource;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.MiscUtils;
import kotlin.jvm.internal.Ref;
import unnamed.PageState;
import androidx.paging.PagedList;
import unnamed.ProductItem;
import unnamed.ProductRelatedAdapter;
import unnamed.RelatedProductConnectionMapper;
import unnamed.RelatedProductsErrorHandler;
import unnamed.RelatedProductRequestMapper;
import unnamed.RelatedProductResultMapper;
import unnamed.RelatedProductsBinding;
import unnamed.RelatedProductsClickListener;
import unnamed.RelatedProductsInvalidatedRunnable;
import unnamed.RelatedProductsNavigationListener;
import unnamed.RelatedProductsRefreshListener;
import unnamed.RelatedProductsResultObserver;
import unnamed.RelatedProductsStateObserver;
import unnamed.Result2;
import unnamed.RxUtils;
import unnamed.UiMessages;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

public final class RelatedProductsFragment extends BasePageFragment implements DataSource.InvalidatedCallback, ProductRelatedAdapter.ItemListener {
    /**
     * Page used when there is no page bundle or it lacks "current_page_key".
     */
    public static final int INITIAL_PAGE = 1;

    /**
     * Resolved from the activity's view model store, so it outlives this fragment and is shared
     * with everything else asking that store for the same class.
     */
    public final Lazy productEditViewModel =
            LazyKt.lazy(new ProductEditViewModelProvider());

    /**
     * Built on the first getViewModel call; building it also resolves the shared view model above.
     */
    public final Lazy viewModel =
            LazyKt.lazy(new RelatedProductsViewModelProvider());

    /**
     * Set in onCreateView; every later access checks it and throws
     * UninitializedPropertyAccessException if the view was never created.
     */
    public RelatedProductsBinding binding;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View view = getView();
        if (view != null) {
            // Raises the view above its siblings only for the two slide animations and keeps it
            // flat for every other transition.
            view.setTranslationZ((nextAnim == com.melvirix.assistant.prestashop.R.anim.anim_fragment_slide_left || nextAnim == com.melvirix.assistant.prestashop.R.anim.anim_fragment_slide_right) ? 1.0f : 0.0f);
        }
        Animation animation2 = null;
        // Returns null, so no animation is supplied here, when there is no animation resource, the
        // fragment is being removed, or the view model's saving flag is set. Example: the first
        // transition with a slide resource plays and, when it ends, sets saving to true, so every
        // later transition gets null while this view model lives.
        if (nextAnim != 0 && !isRemoving() && !getViewModel().saving) {
            animation2 = AnimationUtils.loadAnimation(requireContext(), nextAnim);
            animation2.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    Intrinsics.checkNotNullParameter(this, "this");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // This is the flag the check above reads, so only the first completed
                    // animation plays.
                    getViewModel().saving = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                    Intrinsics.checkNotNullParameter(this, "this");
                }
            });
        }
        return animation2;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without a parent, so the root's layout params are not resolved against a
        // container.
        View inflate = inflater.inflate(com.melvirix.assistant.prestashop.R.layout.fragment_related_products, null, false);
        // i tracks the ID being looked up; when a lookup returns null the nesting falls through
        // and the error names that view. Example: with the placeholder missing, i holds the
        // placeholder ID and the message reads "Missing required view with ID: " followed by its
        // resource name.
        int i = com.melvirix.assistant.prestashop.R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.appBarLayout);
        if (appBarLayout != null) {
            i = com.melvirix.assistant.prestashop.R.id.floatingActionButton;
            FloatingActionButton floatingActionButton = (FloatingActionButton) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.floatingActionButton);
            if (floatingActionButton != null) {
                i = com.melvirix.assistant.prestashop.R.id.placeholder;
                Placeholder placeholder = (Placeholder) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.placeholder);
                if (placeholder != null) {
                    i = com.melvirix.assistant.prestashop.R.id.progressView;
                    ProgressView progressView = (ProgressView) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.progressView);
                    if (progressView != null) {
                        i = com.melvirix.assistant.prestashop.R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.recyclerView);
                        if (recyclerView != null) {
                            i = com.melvirix.assistant.prestashop.R.id.swipeRefreshLayout;
                            CustomSwipeRefreshLayout customSwipeRefreshLayout = (CustomSwipeRefreshLayout) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.swipeRefreshLayout);
                            if (customSwipeRefreshLayout != null) {
                                i = com.melvirix.assistant.prestashop.R.id.toolbar;
                                Toolbar toolbar = (Toolbar) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.toolbar);
                                if (toolbar != null) {
                                    i = com.melvirix.assistant.prestashop.R.id.toolbarContentLayout;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.toolbarContentLayout);
                                    if (constraintLayout != null) {
                                        i = com.melvirix.assistant.prestashop.R.id.toolbarTitleTextView;
                                        TextView textView = (TextView) inflate.findViewById(com.melvirix.assistant.prestashop.R.id.toolbarTitleTextView);
                                        if (textView != null) {
                                            // The layout's root must be a ConstraintLayout; any
                                            // other type fails this cast with ClassCastException.
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                            RelatedProductsBinding lm = new RelatedProductsBinding(constraintLayout2, appBarLayout, floatingActionButton, placeholder, progressView, recyclerView, customSwipeRefreshLayout, toolbar, constraintLayout, textView);
                                            Intrinsics.checkNotNullExpressionValue(lm, "inflate(inflater)");
                                            binding = lm;
                                            if (lm == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                            return constraintLayout2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView, while the binding still refers to the old views.
        RelatedProductsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // Nothing is saved and no callback is removed when the adapter is absent or of another
        // type.
        ProductRelatedAdapter productRelatedAdapter = adapter instanceof ProductRelatedAdapter ? (ProductRelatedAdapter) adapter : null;
        if (productRelatedAdapter != null) {
            PageState pageState = AppUtilsKt.getPageState(productRelatedAdapter);
            Map<String, Object> attributes = getAttributes();
            // Stored under the same "current_page_key" that onViewCreated reads back from the page
            // bundle.
            attributes.put("current_page_key", pageState.currentPage);
            attributes.put("item_position", pageState.itemPosition);
            attributes.put("item_position_on_page", pageState.itemPositionOnPage);
            attributes.put("item_top_offset", pageState.itemTopOffset);
            PagedList pagedList = productRelatedAdapter.getDiffer().getCurrentList();
            if (pagedList != null) {
                DataSource dataSource = pagedList.getDataSource();
                if (dataSource != null) {
                    // Detaches this fragment from the current data source, so a later invalidation
                    // no longer calls onInvalidated for a view that is gone.
                    dataSource.removeInvalidatedCallback(this);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ContentManager contentManager = getContentManager();
        // The content manager may be null; then the progress, list and placeholder views are not
        // bound to it.
        if (contentManager != null) {
            contentManager.bindViews(com.melvirix.assistant.prestashop.R.id.progressView, com.melvirix.assistant.prestashop.R.id.recyclerView, com.melvirix.assistant.prestashop.R.id.placeholder);
        }
        RelatedProductsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Keeps a multi-touch gesture from being split across items, so two rows cannot be tapped
        // at once.
        recyclerView.setMotionEventSplittingEnabled(false);
        Context context2 = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer blockIndent = com.melvirix.assistant.prestashop.R.dimen.block_indent;
        recyclerView.addItemDecoration(new BlockIndentDecoration(context2, null, null, null, blockIndent));
        ProductRelatedAdapter productRelatedAdapter = new ProductRelatedAdapter();
        // Routes item taps from the adapter back to onItemClick.
        productRelatedAdapter.listener = this;
        recyclerView.setAdapter(productRelatedAdapter);
        RelatedProductsBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding2.floatingActionButton.setOnClickListener(new RelatedProductsClickListener(this));
        RelatedProductsBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding3.swipeRefreshLayout.setOnRefreshListener(new RelatedProductsRefreshListener(this));
        RelatedProductsBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.toolbar.setNavigationOnClickListener(new RelatedProductsNavigationListener(this));
        RelatedProductsViewModel viewModel = getViewModel();
        Bundle pageBundle = getPageBundle();
        // The page must be set before loadData so loading starts from it; with no bundle or no key
        // it is 1.
        viewModel.currentPage = pageBundle != null ? pageBundle.getInt("current_page_key", INITIAL_PAGE) : INITIAL_PAGE;
        viewModel.loadData();
    }

    @Override
    public void onItemClick(ProductItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        RelatedProductsViewModel viewModel = getViewModel();
        long id = item.productItemId;
        // The ref is shared by the first mapper and the error handler, so a value set while
        // resolving the connection can be read when the request fails.
        Ref.ObjectRef ref = new Ref.ObjectRef<>();
        // A new LiveData for each tap, so the states of separate requests never mix.
        MutableLiveData resultLiveData = new MutableLiveData<>();
        // The current connection set becomes a Single and, with the tapped product id, goes
        // through two mapping steps and a completable step; work runs on io and results arrive on
        // main. Subscribing posts to the LiveData first, then the success poster or the error
        // handler posts the outcome.
        RxUtils.toSingle(viewModel.connectionManager.getCurrentConnectionSet())
                .flatMap(new RelatedProductConnectionMapper(ref, viewModel, id))
                .flatMap(new RelatedProductRequestMapper(viewModel, id))
                .flatMapCompletable(new RelatedProductResultMapper(viewModel, id))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new PackItemLoadingPoster(resultLiveData))
                .subscribe(new SuccessResultPoster(resultLiveData), new RelatedProductsErrorHandler(ref, resultLiveData, viewModel, id));
        // The handler reacts only to failures.
        observeState(resultLiveData, new ItemClickResultHandler());
    }

    @Override
    public void onInvalidated() {
        // The paging library may call this on whichever thread invalidated the data source, so the
        // work is posted to the main thread before it touches the UI.
        AppSchedulers.main.scheduleDirect(new RelatedProductsInvalidatedRunnable(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs once per fragment instance, so these observers are attached once even when
        // the view is recreated.
        RelatedProductsViewModel viewModel = getViewModel();
        MutableLiveData resultLiveData = viewModel.getResultsLiveData();
        viewModel.registerSource(resultLiveData);
        viewModel.observeSource(resultLiveData, new RelatedProductsResultObserver(viewModel));
        MiscUtils.observeResource(resultLiveData, this, new RelatedProductsStateObserver(this));
    }

    public final RelatedProductsViewModel getViewModel() {
        // The first call runs RelatedProductsViewModelProvider.
        return (RelatedProductsViewModel) this.viewModel.getValue();
    }

    final class ProductEditViewModelProvider extends Lambda implements Function0 {
        ProductEditViewModelProvider() {
            super(0);
        }

        // Activity-scoped lookup under the default key, creating and storing the view model when absent
        @Override
        public Object invoke() {
            ComponentActivity activity = RelatedProductsFragment.this.requireActivity();
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelProvider.Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // Example key:
            // "androidx.lifecycle.ViewModelProvider.DefaultKey:com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel".
            String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            // This key is the one ViewModelProvider.get(Class) builds itself, so a plain class
            // lookup on the activity's provider returns this same instance.
            ViewModel viewModel = new ViewModelProvider(viewModelStore, defaultViewModelProviderFactory).get(key, ProductEditSharedViewModel.class);
            return (ProductEditSharedViewModel) viewModel;
        }
    }

    /**
     * Copies state from the shared product-edit view model into the fragment-scoped one; this runs
     * once, when the lazy is first read, so later changes to the shared model are not copied.
     */
    final class RelatedProductsViewModelProvider extends Lambda implements Function0 {
        RelatedProductsViewModelProvider() {
            super(0);
        }

        @Override
        public Object invoke() {
            ViewModel fragmentViewModel = MiscUtils.getFragmentViewModel(
                    RelatedProductsFragment.this, RelatedProductsViewModel.class, null, 2);

            RelatedProductsViewModel model = (RelatedProductsViewModel) fragmentViewModel;

            ProductEditSharedViewModel sharedViewModel = (ProductEditSharedViewModel) RelatedProductsFragment.this.productEditViewModel.getValue();
            // A new product gives editMode false, an existing one true.
            model.editMode = !sharedViewModel.isNew();
            Long id = sharedViewModel.getProductId();
            // A null id leaves lastRequestId at whatever the view model already held.
            if (id != null) {
                model.lastRequestId = id;
            }

            return model;
        }
    }

    /**
     * Handles each state posted for a tapped item: a Failure shows its error over the fragment's
     * view, and every other state is ignored.
     */
    final class ItemClickResultHandler extends Lambda implements Function1 {
        ItemClickResultHandler() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            Result2 state = (Result2) o;
            Intrinsics.checkNotNullParameter(state, "state");
            if (state instanceof Result2.Failure) {
                Fragment fragment = RelatedProductsFragment.this;
                Throwable error = ((Result2.Failure) state).error;
                View view = fragment.getView();
                // After onDestroyView, getView returns null, so an error that arrives then is not
                // shown.
                if (view != null) {
                    UiMessages.showError(view, error, null, 0, 12);
                }
            }
            // Function1 must return a value; Unit.INSTANCE stands for none.
            return Unit.INSTANCE;
        }
    }
}
