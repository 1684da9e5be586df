/*
 * Lets the user search for products and pick one to add as a related product of the product being
 * edited. onCreateView builds the view binding, and onViewCreated styles the search view, installs
 * the paging adapter, restores the page number and reloads results when a query is already
 * present. observeState checks the connection first, then feeds paged results into the list, while
 * onProductClick runs a chain of Rx steps on the io scheduler and reports its state through
 * observeStateAndRetry. The fragment-scoped view model holds the query, page, isLoading flag and
 * lastUpdated, which is copied from the activity-scoped shared view model's product id.
 * onDestroyView saves the paging position and detaches this fragment as a data-source invalidation
 * callback, and onInvalidated reschedules a refresh on the main thread.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.view;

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
import com.melvirix.assistant.ui.products.edit.tabs.basic.relatedProducts.add.viewModel.SearchRelatedProductsViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

import unnamed.AddRelatedProductMapper;
import unnamed.AppUtils;
import unnamed.AppUtilsKt;
import unnamed.BlockIndentDecoration;
import kotlin.LazyKt;
import unnamed.AppSchedulers;
import androidx.paging.DataSource;
import unnamed.SearchFailureConsumer;
import unnamed.EventHandler2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemMapper;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;
import unnamed.MiscUtils;
import unnamed.ToolbarBackClickListener;
import unnamed.ObserveRelatedProductsTotalsAction;
import unnamed.PageState;
import androidx.paging.PagedList;
import unnamed.PagingRecyclerAdapter;
import unnamed.PlaceholderStateBinder;
import unnamed.ProductsRefreshTask;
import unnamed.ProductsStateObserver;
import unnamed.RelatedProductsAdapter;
import unnamed.RelatedProductsErrorObserver;
import unnamed.RelatedProductsSearchListener;
import androidx.lifecycle.ViewModelStore;
import unnamed.Result2;
import unnamed.RelatedProductAddLoadingConsumer;
import unnamed.ResultSuccessConsumer;
import io.reactivex.schedulers.Schedulers;
import unnamed.SearchCloseListener;
import unnamed.SearchRelatedProductInList;
import unnamed.SearchRelatedProductsBinding;
import unnamed.SearchRelatedProductsErrorHandler;
import unnamed.SearchRelatedProductsMapper;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import unnamed.SearchSuccessConsumer;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider;

public final class SearchRelatedProductsFragment extends BasePageFragment
        implements DataSource.InvalidatedCallback, RelatedProductsAdapter.ProductClickListener {

    public static final int DEFAULT_INDEX = 0;

    // Activity-scoped view model shared between the product edit screens
    public final Lazy sharedViewModel = LazyKt.lazy(
            new Function0<ProductEditSharedViewModel>() {
                // Runs on the first getValue and needs the fragment to be attached, since
                // requireActivity throws otherwise. It builds the same key that the default
                // ViewModelProvider uses, so it returns the instance the hosting activity and its
                // other screens share, not a new copy.
                @Override
                public ProductEditSharedViewModel invoke() {
                    ComponentActivity activity = requireActivity();

                    ViewModelStore cache = activity.getViewModelStore();
                    Factory factory = activity.getDefaultViewModelProviderFactory();

                    String sharedName = ProductEditSharedViewModel.class.getCanonicalName();

                    // getCanonicalName returns null for local and anonymous classes, and such a
                    // class cannot give a stable key.
                    if (sharedName == null) {
                        throw new IllegalArgumentException(
                           "Local and anonymous classes can not be ViewModels");
                    }

                    String key = Intrinsics.stringPlus(
                            "androidx.lifecycle.ViewModelProvider.DefaultKey:", sharedName);

                    Class<ProductEditSharedViewModel> cls = ProductEditSharedViewModel.class;

                    ViewModel sharedViewModel = new ViewModelProvider(cache, factory).get(key, cls);

                    if (cls.isInstance(sharedViewModel)) {
                        // A factory that also implements EventHandler2 is passed the resolved
                        // instance before it is returned.
                        if (factory instanceof EventHandler2) {
                            ((EventHandler2) factory).handleEvent(sharedViewModel);
                        }

                        return (ProductEditSharedViewModel) sharedViewModel;
                    }

                    return (ProductEditSharedViewModel) sharedViewModel;
                }
            });

    public final Lazy viewModel = LazyKt.lazy(
            new Function0<SearchRelatedProductsViewModel>() {
                // Fragment-scoped, so it lasts across view recreation while the fragment stays.
                // The first access also resolves sharedViewModel, because lastUpdated is set from
                // it here.
                @Override
                public SearchRelatedProductsViewModel invoke() {
                    ViewModel viewModel =
                       MiscUtils.getFragmentViewModel(SearchRelatedProductsFragment.this,
                           SearchRelatedProductsViewModel.class, null, 2);

                    SearchRelatedProductsViewModel model = (SearchRelatedProductsViewModel)
                       viewModel;

                    // Copies the edited product's id into the search view model once, when it is
                    // created, so later changes to the shared id are not picked up by this
                    // instance.
                    model.lastUpdated = ((ProductEditSharedViewModel) sharedViewModel.getValue())
                            .getProductId();

                    return model;
                }
            });

    /**
     * Set in onCreateView and read by onViewCreated and onDestroyView, so any use before
     * onCreateView sees null.
     */
    public SearchRelatedProductsBinding binding;

    /**
     * Returns null, which leaves the transition to the framework, unless an animation resource is
     * given, the fragment is not being removed and isLoading is still false. When the animation
     * ends, isLoading is set to true, so later transitions of the same view model return null. For
     * example, the first entry with anim_fragment_slide_left gets Z 1 and plays the animation, and
     * a later return gets null.
     */
    @Override
    public Animation onCreateAnimation(
            final int transit,
            final boolean enter,
            final int nextAnimation) {

        if (getView() != null) {
            // A positive Z during the two slide animations draws this fragment above the one it
            // slides over. Any other animation resets Z to 0.
            getView().setTranslationZ(
                    nextAnimation == R.anim.anim_fragment_slide_left
                    || nextAnimation == R.anim.anim_fragment_slide_right ? 1f : 0f
            );
        }

        Animation animation;

        if (nextAnimation != 0 && !isRemoving() && !getViewModel().isLoading) {
            animation = AnimationUtils.loadAnimation(getContext(), nextAnimation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    getViewModel().isLoading = true;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            animation = null;
        }

        return animation;
    }

    public SearchRelatedProductsFragment() {
    }

    /**
     * Inflates without a parent and checks each required child in turn. missingId records the
     * first lookup that fails, so a missing searchView, for example, ends in "Missing required
     * view with ID: " followed by that view's resource name.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View root = inflater.inflate(R.layout.fragment_search_related_products, null, false);
        // Starts as appBarLayout because that check is the outermost one, and the other branches
        // overwrite it only after it passes.
        int missingId = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) root.findViewById(R.id.appBarLayout);

        if (appBarLayout != null) {
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            Placeholder placeholder = (Placeholder) root.findViewById(R.id.placeholder);

            if (placeholder != null) {
                ProgressView progressView = (ProgressView) root.findViewById(R.id.progressView);

                if (progressView != null) {
                    RecyclerView recyclerView = (RecyclerView) root.findViewById(R.id.recyclerView);

                    if (recyclerView != null) {
                        SearchView searchView = (SearchView) root.findViewById(R.id.searchView);

                        if (searchView != null) {
                            Toolbar toolbar = (Toolbar) root.findViewById(R.id.toolbar);

                            if (toolbar != null) {
                                ConstraintLayout toolbarContentLayout =
                                   (ConstraintLayout) root.findViewById(R.id.toolbarContentLayout);

                                if (toolbarContentLayout != null) {
                                    // The root ConstraintLayout is passed twice, once as the
                                    // binding root and once as the layout view itself.
                                    SearchRelatedProductsBinding builder = new SearchRelatedProductsBinding(
                                       rootLayout, appBarLayout, rootLayout, placeholder, progressView,
                                       recyclerView, searchView, toolbar, toolbarContentLayout);

                                    Intrinsics.checkNotNullExpressionValue(builder, "inflate(inflater)");

                                    this.binding = builder;

                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    }

                                    // Returns only when every view was found. Any failure falls
                                    // through to the throw below.
                                    return rootLayout;
                                }
                                missingId = R.id.toolbarContentLayout;
                            } else {
                                missingId = R.id.toolbar;
                            }
                        } else {
                            missingId = R.id.searchView;
                        }
                    } else {
                        missingId = R.id.recyclerView;
                    }
                } else {
                    missingId = R.id.progressView;
                }
            } else {
                missingId = R.id.placeholder;
            }
        }

        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Removing this view lifecycle's observers first means that running it again, after each new
     * query or a retry, does not stack duplicate observers on the same LiveData.
     */
    public final void observeState() {
        SearchRelatedProductsViewModel viewModel = getViewModel();

        LifecycleOwner owner = getViewLifecycleOwner();

        Intrinsics.checkNotNullExpressionValue(owner, "viewLifecycleOwner");

        viewModel.getPagedProducts().removeObservers(owner);
        viewModel.getResultIds().removeObservers(owner);

        ContentManager contentManager = getContentManager();

        if (contentManager != null) {
            // Switches the content area to the progress view before the connection check.
            ContentManager.showProgress(contentManager, null, null, 3);
        }

        final SearchRelatedProductsViewModel viewModel2 = getViewModel();

        MutableLiveData liveData = new MutableLiveData<>();
        // The connection check runs on the io scheduler, and its success or failure is written
        // into liveData on the main scheduler.
        AppUtils.checkConnectionSingle(
           viewModel2.connectionManager.getConnection())
                .subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main)
                .subscribe(new SearchSuccessConsumer(liveData), new SearchFailureConsumer(liveData));

        // Only Success and Failure are handled. Any other Result2 returns Unit and leaves the
        // progress view shown.
        class StateObserver extends Lambda implements Function1 {
            StateObserver() {
                super(1);
            }

            @Override
            public Object invoke(Object o1) {
                Result2 state = (Result2) o1;
                Intrinsics.checkNotNullParameter(state, "state");

                if (state instanceof Result2.Success) {
                    SearchRelatedProductsFragment fragment =
                       SearchRelatedProductsFragment.this;

                    SearchRelatedProductsViewModel viewModel =
                       fragment.getViewModel();

                    // Despite the local name, this is the view model's pagedProducts LiveData. It
                    // is attached, loaded and observed in that order.
                    MutableLiveData resultIds =
                       viewModel.getPagedProducts();

                    viewModel.attachResults(resultIds);

                    viewModel.loadInto(resultIds, new ObserveRelatedProductsTotalsAction(viewModel));

                    fragment.observeState(
                       resultIds,
                       new ProductsStateObserver(fragment));

                    return Unit.INSTANCE;
                }

                if (state instanceof Result2.Failure) {

                    StateSavingFragment stateFragment = SearchRelatedProductsFragment.this;

                    ContentManager contentManager2 = stateFragment.getContentManager();

                    if (contentManager2 != null) {
                        // Shows the placeholder, with PlaceholderStateBinder filling it from the
                        // failed state.
                        ContentManager.showPlaceholder(
                           contentManager2,
                           null,
                           new PlaceholderStateBinder(state),
                           1);
                    }
                }

                return Unit.INSTANCE;
            }
        }

        // observeStateAndRetry drives StateObserver with each value the connection check posts.
        observeStateAndRetry(liveData, new StateObserver());
    }

    @Override
    public void onDestroyView() {
        // The binding is still referenced after super, so it must not be cleared before this
        // method reads the adapter.
        super.onDestroyView();

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        PagingRecyclerAdapter pagingAdapter = null;

        // Saving happens only for a RelatedProductsAdapter. With no adapter or another type,
        // nothing is saved and no callback is removed.
        if (adapter instanceof RelatedProductsAdapter) {
            pagingAdapter = (RelatedProductsAdapter) adapter;
        }

        if (pagingAdapter != null) {
            // Remember the scroll position so the page can be restored later
            final PageState pageState = AppUtilsKt.getPageState(pagingAdapter);
            final Map<String, Object> attrs = getAttributes();
            // This is the key that onViewCreated reads from the page bundle to restore the page
            // number.
            attrs.put("current_page_key", pageState.currentPageKey);
            attrs.put("item_position", pageState.itemPosition);
            attrs.put("item_position_on_page", pageState.itemPositionOnPage);
            attrs.put("item_top_offset", pageState.itemTopOffset);

            PagedList list = pagingAdapter.getDiffer().getCurrentList();

            if (list != null) {
                DataSource dataSource = list.getDataSource();
                if (dataSource != null) {
                    // Detaches this fragment from the current list's data source so an
                    // invalidation after the view is gone no longer reaches onInvalidated.
                    dataSource.removeInvalidatedCallback(this);
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Until a search runs, the placeholder asks the user to enter a search phrase.
        AppUtilsKt.showMessagePlaceholder(
           binding.placeholder,
           PlaceholderImage.NO_CONTENT,
           binding.placeholder.getContext()
              .getString(R.string.enter_search_phrase));

        MiscUtils.setTouchListenerRecursively(view);

        ContentManager contentManager = getContentManager();

        if (contentManager != null) {
            // Registers the progress, content and placeholder views that showProgress and
            // showPlaceholder switch between.
            contentManager.bindViews(
               R.id.progressView, R.id.recyclerView, R.id.placeholder);
        }

        binding.toolbar.setNavigationOnClickListener(
           new ToolbarBackClickListener(this));

        RecyclerView recyclerView = binding.recyclerView;
        Context context = recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Turning off motion event splitting stops touches from being split across two rows, so
        // two items cannot be tapped at the same time.
        recyclerView.setMotionEventSplittingEnabled(false);
        Context context2 = recyclerView.getContext();

        Intrinsics.checkNotNullExpressionValue(context2, "context");
        Integer indent = R.dimen.block_indent;
        recyclerView.addItemDecoration(new BlockIndentDecoration(context2, null, null, null, indent));

        RelatedProductsAdapter adapter = new RelatedProductsAdapter();
        // Routes row taps to onProductClick.
        adapter.clickListener = this;

        PagingRecyclerAdapter adapter2 = adapter;
        recyclerView.setAdapter(adapter2);
        SearchView searchView = binding.searchView;
        TextView textView =
           (TextView) searchView.findViewById(R.id.search_src_text);

        Intrinsics.checkNotNullExpressionValue(textView.getContext(), "context");
        // The search field sits in the toolbar, so its hint, text and icons take inverse theme
        // colours resolved from the current context.
        int hintColor = MiscUtils.resolveThemeColor(textView.getContext(), R.attr.colorTextHintInverse);

        textView.setHintTextColor(hintColor);
        Intrinsics.checkNotNullExpressionValue(textView.getContext(), "context");

        int textColorT = MiscUtils.resolveThemeColor(textView.getContext(), R.attr.colorTextPrimaryInverse);

        textView.setTextColor(textColorT);

        ImageView searchClose = (ImageView)searchView.findViewById(R.id.search_close_btn);

        Intrinsics.checkNotNullExpressionValue(searchClose.getContext(), "context");

        int primaryColorInverse =
           MiscUtils.resolveThemeColor(searchClose.getContext(), R.attr.colorTextPrimaryInverse);

        searchClose.setColorFilter(primaryColorInverse);

        ImageView searchIcon = (ImageView)searchView.findViewById(R.id.search_mag_icon);

        Intrinsics.checkNotNullExpressionValue(searchIcon.getContext(), "context");

        int primaryColorInverse2 =
           MiscUtils.resolveThemeColor(searchIcon.getContext(), R.attr.colorTextPrimaryInverse);

        searchIcon.setColorFilter(primaryColorInverse2);
        // Restores the saved query without submitting it. Passing false keeps the query listener
        // from firing a second search here.
        searchView.setQuery(getViewModel().searchQuery, false);
        boolean isQueryNotEmpty = getViewModel().searchQuery.length() != 0;

        // An empty query keeps the search view collapsed to its icon, and a saved query keeps it
        // expanded.
        searchView.setIconified(!isQueryNotEmpty);
        searchView.setOnQueryTextListener(new RelatedProductsSearchListener(this));
        searchView.setOnCloseListener(new SearchCloseListener(this));

        SearchRelatedProductsViewModel viewModel = getViewModel();
        Bundle bundle = getPageBundle();
        int page;

        if (bundle != null) {
            // Uses the page saved in onDestroyView and falls back to page 1 on the first open or
            // when nothing was stored.
            page = bundle.getInt("current_page_key", 1);
        } else {
            page = 1;
        }
        viewModel.page = page;
        // Reloads results only when a query survived. For example, coming back with "shirt"
        // expands the view and searches again, while an empty query leaves the placeholder shown.
        if (isQueryNotEmpty) observeState();
    }

    @Override
    public void onInvalidated() {
        // Invalidation may be reported off the main thread, so the refresh is posted to the main
        // scheduler before it touches views.
        AppSchedulers.main.scheduleDirect(new ProductsRefreshTask(this));
    }

    @Override
    public void onProductClick(SearchRelatedProductInList item) {
        Intrinsics.checkNotNullParameter(item, "item");
        SearchRelatedProductsViewModel viewModel = getViewModel();
        Intrinsics.checkNotNullParameter(item, "item");

        // The holder is shared by SearchRelatedProductsMapper and the error handler, so a value
        // set early in the chain is still available when a later step fails.
        final Ref.ObjectRef holder = new Ref.ObjectRef<>();
        final MutableLiveData liveData = new MutableLiveData<>();

        // The connection check and the three flatMap steps run in order on the io scheduler, and
        // each step starts only after the previous one succeeds. RelatedProductAddLoadingConsumer
        // posts the loading state when the chain is subscribed, before any io work starts. After
        // that, only the success consumer or the error handler writes the final state.
        AppUtils.checkConnectionSingle(
           viewModel.connectionManager.getConnection())
           .flatMap(new SearchRelatedProductsMapper(holder, viewModel, item))
           .flatMap(new AddRelatedProductMapper(viewModel, item))
           .flatMap(new ItemMapper(viewModel))
           .subscribeOn(AppSchedulers.io).observeOn(AppSchedulers.main).doOnSubscribe(new RelatedProductAddLoadingConsumer(liveData))
           .subscribe(new ResultSuccessConsumer(liveData), new SearchRelatedProductsErrorHandler(holder, liveData, viewModel, item));

        // The outcome of the add chain is observed through RelatedProductsErrorObserver.
        observeStateAndRetry(liveData, new RelatedProductsErrorObserver(this));
    }

    /**
     * The first call creates the fragment view model and, through it, the shared view model, so it
     * needs the fragment to be attached to its activity.
     */
    public final SearchRelatedProductsViewModel getViewModel() {
        return (SearchRelatedProductsViewModel) viewModel.getValue();
    }
}
