/*
 * Search page listing products the user can add to the current pack. onViewCreated builds the
 * list, the themed search view and a "enter search phrase" placeholder, and starts setupObservers
 * only when a query is already held. setupObservers checks the connection first, then binds the
 * count and results data and switches the content manager between progress, list and placeholder.
 * Tapping a row opens AddingProductToPackFragment for that product, and onProductAdded shows a
 * toast. onPause saves the list position into the page attributes and detaches the invalidation
 * callback, which onResume reattaches. Two lazily resolved view models are used: the
 * activity-scoped product edit model and this page's search model, seeded from it.
 */
package com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.BasePageFragment;
import com.melvirix.assistant.ui.products.edit.tabs.packProducts.add.viewModel.SearchProductsToAddToPackViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

import unnamed.AddingProductToPackFragment;
import unnamed.AppUtilsKt;
import unnamed.ToolbarBackClickListener;
import unnamed.BlockIndentDecoration;
import unnamed.BundleWrapper;
import kotlin.LazyKt;
import androidx.paging.DataSource;
import unnamed.PlaceholderStateBinder;
import unnamed.ErrorConsumer;
import unnamed.EventHandler2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import unnamed.InvalidateRunnable;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MiscUtils;
import unnamed.ObserveTotalsAction;
import unnamed.PackProduct;
import unnamed.PageState;
import androidx.paging.PagedList;
import unnamed.SearchProductsStateConsumer;
import unnamed.SearchProductsListener;
import unnamed.AppSchedulers;
import unnamed.AppUtils;
import unnamed.SearchFailureConsumer;
import unnamed.ProductFeaturesAddAdapter;
import androidx.lifecycle.ViewModelStore;
import unnamed.Result2;
import unnamed.RxUtils;
import io.reactivex.schedulers.Schedulers;
import unnamed.SearchClearListener;
import unnamed.SearchProductsToAddToPackBinding;
import unnamed.StringUtils2;
import unnamed.SearchSuccessConsumer;
import unnamed.UiMessages;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider;

public final class SearchProductsToAddToPackFragment extends BasePageFragment implements DataSource.InvalidatedCallback,
        ProductFeaturesAddAdapter.OnItemClickListener, AddingProductToPackFragment.OnProductAddedListener {
    /**
     * Resolved from the activity's store on first use, so it is the same instance the other
     * product edit pages share.
     */
    public final Lazy productEditViewModel = LazyKt.lazy(new ProductEditViewModelProvider());
    /**
     * First access also reads productEditViewModel, so it needs an attached activity and copies
     * the pack and connection ids at that moment only.
     */
    public final Lazy viewModel = LazyKt.lazy(new SearchViewModelProvider());
    /**
     * Set in onCreateView; the other methods throw UninitializedPropertyAccessException naming
     * "binding" when it is null.
     */
    public SearchProductsToAddToPackBinding binding;

    /**
     * Slide-left and slide-right transitions raise the view with translationZ 1 so it draws over
     * the other page, and every other transition resets it to 0.
     */
    @Override
    public Animation onCreateAnimation(int i, boolean z, int i2) {
        View view = getView();
        if (view != null) {
            view.setTranslationZ(i2 == R.anim.anim_fragment_slide_left || i2 == R.anim.anim_fragment_slide_right
                    ? 1.0F : 0.0F);
        }
        // A custom animation is returned only for a real resource while the fragment is not being
        // removed and the search model's isLoading flag is still false. Once the first animation
        // ends, that flag becomes true and later calls return null.
        if (i2 != 0 && !isRemoving() && !getViewModel().isLoading) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), i2);
            // Only the end callback does work; start and repeat just run a parameter check.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                    Intrinsics.checkNotNullParameter(this, "this");
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    Intrinsics.checkNotNullParameter(this, "this");
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getViewModel().isLoading = true;
                }
            });
            return animation;
        } else return null;
    }

    /**
     * Inflates the page layout without attaching it and looks up each required child in turn,
     * wrapping them all in the binding.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup,
                             Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.fragment_product_edit_pack_product_add, null, false);
        // i always holds the id of the view being looked up, so the exception below names the
        // first one that is missing.
        int i = R.id.appBarLayout;
        AppBarLayout findViewById = inflate.findViewById(R.id.appBarLayout);
        if (findViewById != null) {
            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
            i = R.id.placeholder;
            Placeholder findViewById2 = inflate.findViewById(R.id.placeholder);
            if (findViewById2 != null) {
                i = R.id.progressView;
                ProgressView findViewById3 = inflate.findViewById(R.id.progressView);
                if (findViewById3 != null) {
                    i = R.id.recyclerView;
                    RecyclerView findViewById4 = inflate.findViewById(R.id.recyclerView);
                    if (findViewById4 != null) {
                        i = R.id.searchView;
                        SearchView findViewById5 = inflate.findViewById(R.id.searchView);
                        if (findViewById5 != null) {
                            i = R.id.toolbar;
                            Toolbar findViewById6 = inflate.findViewById(R.id.toolbar);
                            if (findViewById6 != null) {
                                i = R.id.toolbarTitleLayout;
                                ConstraintLayout findViewById7 = inflate.findViewById(R.id.toolbarTitleLayout);
                                if (findViewById7 != null) {
                                    i = R.id.toolbarTitleTextView;
                                    TextView findViewById8 = inflate.findViewById(R.id.toolbarTitleTextView);
                                    if (findViewById8 != null) {
                                        // The root ConstraintLayout is passed twice, once as the
                                        // binding root and once as its own view field.
                                        binding = new SearchProductsToAddToPackBinding(constraintLayout, findViewById,
                                                constraintLayout, findViewById2, findViewById3, findViewById4,
                                                findViewById5, findViewById6, findViewById7, findViewById8);
                                        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");
                                        if (binding != null)
                                            return constraintLayout;
                                        else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of that
        // id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Called for each search. It resets the count and paging observers, shows progress and asks
     * for a fresh connection check, whose outcome decides whether results load or a placeholder
     * appears.
     */
    public final void setupObservers() {
        SearchProductsToAddToPackViewModel viewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        Intrinsics.checkNotNullParameter(viewLifecycleOwner, "viewLifecycleOwner");
        // Earlier observers on the view lifecycle are dropped first so repeated searches do not
        // stack observers on the same LiveData.
        viewModel.getPagingLiveData().removeObservers(viewLifecycleOwner);
        viewModel.getCountLiveData().removeObservers(viewLifecycleOwner);
        ContentManager contentManager = getContentManager();
        if (contentManager != null) {
            ContentManager.showProgress(contentManager, null, null, 3);
        }
        SearchProductsToAddToPackViewModel totalsViewModel = getViewModel();
        // A new holder per call, so an outcome from an earlier search can't reach this call's
        // observer.
        MutableLiveData totals = new MutableLiveData<>();
        // Loads the totals in the background and publishes the result into totals
        AppUtils.checkConnectionSingle(totalsViewModel.connectionManager.getConnection())
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .subscribe(new SearchSuccessConsumer(totals), new SearchFailureConsumer(totals));
        // Reacts to the connection check result; states other than Success and Failure, such as
        // Loading, change nothing and leave the progress view showing.
        final class StateObserver extends Lambda implements Function1 {
            public StateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object state) {
                Result2 result2 = (Result2) state;
                Intrinsics.checkNotNullParameter(result2, "state");
                // On success the count LiveData is attached as the result target, loaded through
                // ObserveTotalsAction, and then observed so the page shows its results.
                if (result2 instanceof Result2.Success) {
                    SearchProductsToAddToPackFragment fragment = SearchProductsToAddToPackFragment.this;
                    SearchProductsToAddToPackViewModel model = fragment.getViewModel();
                    MutableLiveData countLiveData = model.getCountLiveData();
                    model.attachResults(countLiveData);
                    model.loadInto(countLiveData, new ObserveTotalsAction(model));
                    fragment.observeState(countLiveData, new SearchProductsStateConsumer(fragment));
                } else if (result2 instanceof Result2.Failure) {
                    ContentManager manager = SearchProductsToAddToPackFragment.this.getContentManager();
                    if (manager != null) {
                        ContentManager.showPlaceholder(manager, null, new PlaceholderStateBinder(result2), 1);
                    }
                }
                return Unit.INSTANCE;
            }
        }
        // The retry-aware observe lets a failure placeholder restart the check through the base
        // page.
        observeStateAndRetry(totals, new StateObserver());
    }

    /**
     * Saves the adapter's page key, item position, position on page and top offset into the page
     * attributes. Only the "current_page_key" entry is read back here, in onViewCreated through
     * getPageBundle.
     */
    @Override
    public void onPause() {
        super.onPause();
        SearchProductsToAddToPackBinding searchProductsToAddToPackBinding = binding;
        if (searchProductsToAddToPackBinding != null) {
            Object adapter = searchProductsToAddToPackBinding.recyclerView.getAdapter();
            ProductFeaturesAddAdapter productFeaturesAddAdapter = (ProductFeaturesAddAdapter) (adapter instanceof ProductFeaturesAddAdapter ? adapter : null);
            if (productFeaturesAddAdapter != null) {
                PageState pageState = AppUtilsKt.getPageState(productFeaturesAddAdapter);
                Map<String, Object> attributes = getAttributes();
                attributes.put("current_page_key", pageState.currentPageKey);
                attributes.put("item_position", pageState.itemPosition);
                attributes.put("item_position_on_page", pageState.itemPositionOnPage);
                attributes.put("item_top_offset", pageState.itemTopOffset);
                PagedList pagedList = productFeaturesAddAdapter.getDiffer().getCurrentList();
                if (pagedList != null) {
                    // Detached while paused, so an invalidated source is handled only after
                    // onResume reattaches and checks it.
                    DataSource dataSource5 = pagedList.getDataSource();
                    if (dataSource5 != null) {
                        dataSource5.removeInvalidatedCallback(this);
                    }
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Follows the found products' source again after onPause detached it (removed first, so it is not added
        // twice); a source invalidated meanwhile is reported now.
        RecyclerView.Adapter adapter = binding == null ? null : binding.recyclerView.getAdapter();
        PagedList pagedList = adapter instanceof ProductFeaturesAddAdapter ? ((ProductFeaturesAddAdapter) adapter).getDiffer().getCurrentList() : null;
        if (pagedList != null && pagedList.getDataSource() != null) {
            pagedList.getDataSource().removeInvalidatedCallback(this);
            pagedList.getDataSource().addInvalidatedCallback(this);
            // A source that became invalid while no callback was attached would otherwise never
            // refresh the list.
            if (pagedList.getDataSource().isInvalid()) {
                onInvalidated();
            }
        }
    }

    /**
     * Starts with a message placeholder and builds the list and search view. It restores the query
     * and page from the view model and the page bundle, and loads only when a query is present.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SearchProductsToAddToPackBinding searchProductsToAddToPackBinding = binding;
        if (searchProductsToAddToPackBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Placeholder bind = searchProductsToAddToPackBinding.placeholder;
        Intrinsics.checkNotNullExpressionValue(bind, "binding.placeholder");
        PlaceholderImage placeholderImage = PlaceholderImage.NO_CONTENT;
        SearchProductsToAddToPackBinding searchProductsToAddToPackBinding2 = binding;
        if (searchProductsToAddToPackBinding2 != null) {
            String string = searchProductsToAddToPackBinding2.placeholder.getContext().getString(R.string.enter_search_phrase);
            Intrinsics.checkNotNullExpressionValue(string, "binding.placeholder.context.getString(R.string.enter_search_phrase)");
            AppUtilsKt.showMessagePlaceholder(bind, placeholderImage, string);
            MiscUtils.setTouchListenerRecursively(view);
            ContentManager contentManager = getContentManager();
            if (contentManager != null) {
                // The content manager switches among these three views, which is how showProgress
                // and showPlaceholder take effect.
                contentManager.bindViews(R.id.progressView, R.id.recyclerView, R.id.placeholder);
            }
            if (binding != null) {
                binding.toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));
                SearchProductsToAddToPackBinding searchProductsToAddToPackBinding3 = binding;
                if (searchProductsToAddToPackBinding3 != null) {
                    RecyclerView recyclerView = searchProductsToAddToPackBinding3.recyclerView;
                    Context context = recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    // With splitting off, a second finger can't tap another row while one touch is
                    // in progress.
                    recyclerView.setMotionEventSplittingEnabled(false);
                    Context context2 = recyclerView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "context");
                    recyclerView.addItemDecoration(new BlockIndentDecoration(context2, null, null, null, R.dimen.block_indent));
                    ProductFeaturesAddAdapter productFeaturesAddAdapter = new ProductFeaturesAddAdapter();
                    // Row taps come back to onItemClick on this fragment.
                    productFeaturesAddAdapter.listener = this;
                    recyclerView.setAdapter(productFeaturesAddAdapter);
                    SearchProductsToAddToPackBinding searchProductsToAddToPackBinding4 = binding;
                    if (searchProductsToAddToPackBinding4 != null) {
                        SearchView searchView = searchProductsToAddToPackBinding4.searchView;
                        TextView textView = searchView.findViewById(R.id.search_src_text);
                        Context context3 = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        // The hint, text, close icon and search icon all take the inverse theme
                        // colours, so the search field reads on the toolbar.
                        textView.setHintTextColor(MiscUtils.resolveThemeColor(context3, R.attr.colorTextHintInverse));
                        Context context4 = textView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context4, "context");
                        textView.setTextColor(MiscUtils.resolveThemeColor(context4, R.attr.colorTextPrimaryInverse));
                        ImageView imageView = searchView.findViewById(R.id.search_close_btn);
                        Context context5 = imageView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context5, "context");
                        imageView.setColorFilter(MiscUtils.resolveThemeColor(context5, R.attr.colorTextPrimaryInverse));
                        ImageView imageView2 = searchView.findViewById(R.id.search_mag_icon);
                        Context context6 = imageView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context6, "context");
                        imageView2.setColorFilter(MiscUtils.resolveThemeColor(context6, R.attr.colorTextPrimaryInverse));
                        searchView.setQuery(getViewModel().searchQuery, false);
                        boolean z = true;
                        // z is true only for an empty query, so the search view starts collapsed
                        // with nothing to search and expanded with a restored query.
                        if (getViewModel().searchQuery.length() != 0) {
                            z = false;
                        }
                        searchView.setIconified(z);
                        searchView.setOnQueryTextListener(new SearchProductsListener(this));
                        searchView.setOnCloseListener(new SearchClearListener(this));
                        SearchProductsToAddToPackViewModel viewModel = getViewModel();
                        Bundle pageBundle = getPageBundle();
                        // The saved page key wins when a page bundle exists. A bundle holding 3
                        // gives page 3, and no bundle or no key gives 1.
                        viewModel.page = pageBundle != null ? pageBundle.getInt("current_page_key", 1) : 1;
                        // With an empty query nothing loads, and the "enter search phrase"
                        // placeholder stays shown.
                        if (!z) setupObservers();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    // unnamed.DataSource5.InvalidatedCallback
    @Override
    public void onInvalidated() {
        // The paging source can invalidate on another thread, so the refresh is posted to the main
        // scheduler through InvalidateRunnable.
        AppSchedulers.main.scheduleDirect(new InvalidateRunnable(this));
    }

    // unnamed.ProductFeaturesAddAdapter.OnItemClickListener
    @Override
    public void onItemClick(PackProduct packProduct) {
        Intrinsics.checkNotNullParameter(packProduct, "item");
        Intrinsics.checkNotNullParameter(packProduct, "product");
        AddingProductToPackFragment addingProductToPackFragment = new AddingProductToPackFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("product", packProduct);
        addingProductToPackFragment.setArguments(bundle);
        // Shown through the child fragment manager, so this fragment is the dialog's parent.
        addingProductToPackFragment.show(getChildFragmentManager(), null);
    }

    public final SearchProductsToAddToPackViewModel getViewModel() {
        return (SearchProductsToAddToPackViewModel) viewModel.getValue();
    }

    /**
     * Only shows a confirmation toast, and skips it when the fragment is no longer attached to a
     * context.
     */
    @Override
    public void onProductAdded(PackProduct packProduct) {
        Intrinsics.checkNotNullParameter(packProduct, "item");
        Context context = getContext();
        if (context != null) {
            UiMessages.showToast(context, getString(R.string.product_added_to_pack), 0, 4);
        }
    }

    public static final int DEFAULT_PAGE_INDEX2 = 0;

    /**
     * Resolves ProductEditSharedViewModel from the activity's ViewModelStore with the activity's
     * default factory, so every fragment of that activity gets the same instance.
     */
    private final class ProductEditViewModelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            ComponentActivity activity = requireActivity();
            ViewModelStore store = activity.getViewModelStore();
            Factory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
            // Local and anonymous classes have no canonical name, so the key below couldn't be
            // built for them.
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            Class<ProductEditSharedViewModel> cls = ProductEditSharedViewModel.class;
            // The key uses the default key format of ViewModelProvider, so it finds the same entry
            // that a plain get by class on this store would.
            String key = Intrinsics.stringPlus("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
            ViewModel viewModel = new ViewModelProvider(store, defaultViewModelProviderFactory).get(key, cls);
            if (cls.isInstance(viewModel)) {
                // When the factory also implements EventHandler2, it receives the resolved view
                // model through handleEvent.
                if (defaultViewModelProviderFactory instanceof EventHandler2) {
                    ((EventHandler2) defaultViewModelProviderFactory).handleEvent(viewModel);
                }
            }
            return (ProductEditSharedViewModel) viewModel;
        }

        private ProductEditViewModelProvider() {
            super(0);
        }
    }

    /**
     * Gets this fragment's search model and fills packId from the product being edited and
     * connectionId from the shop id data.
     */
    private final class SearchViewModelProvider extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            Long connectionId = null;
            SearchProductsToAddToPackViewModel searchProductsToAddToPackViewModel = (SearchProductsToAddToPackViewModel) MiscUtils.getFragmentViewModel(SearchProductsToAddToPackFragment.this, SearchProductsToAddToPackViewModel.class, null, 2);
            SearchProductsToAddToPackFragment searchProductsToAddToPackFragment = SearchProductsToAddToPackFragment.this;
            searchProductsToAddToPackViewModel.packId = ((ProductEditSharedViewModel) searchProductsToAddToPackFragment.productEditViewModel.getValue()).getProductId();
            // connectionId stays null when the shop id data has no result yet or its result
            // carries no data; otherwise it is the wrapped Long.
            Result2<BundleWrapper<Long>> result = (Result2) ((ProductEditSharedViewModel) searchProductsToAddToPackFragment.productEditViewModel.getValue()).getShopIdData().getValue();
            if (result != null) {
                BundleWrapper<Long> bundle = result.getData();
                if (bundle != null) {
                    connectionId = (Long) bundle.value;
                }
            }
            searchProductsToAddToPackViewModel.connectionId = connectionId;
            return searchProductsToAddToPackViewModel;
        }

        private SearchViewModelProvider() {
            super(0);
        }
    }
}
