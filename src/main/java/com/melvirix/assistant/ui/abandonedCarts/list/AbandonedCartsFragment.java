/*
 * Shows a searchable, paged list of abandoned carts as one page inside a parent MainFragment,
 * putting cart totals into the parent's date selector and running a background sync when stored
 * carts are out of date. cartsState holds the search query and scroll position. onCreateView
 * rebuilds it from the saved instance state and from a per-page Bundle kept in the parent's
 * attributes, and onPause and onSaveInstanceState write it back. onViewCreated wires the list, the
 * paging manager and the parent's search field, but data observation starts only from
 * onCreateAnimation. Each delivered page list goes through setupCartList, which restores the
 * scroll position, re-attaches the paging manager and may start a sync; a successful sync, like
 * onInvalidated, ends in refreshData.
 */
package com.melvirix.assistant.ui.abandonedCarts.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.SyncView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.abandonedCarts.details.AbandonedCartDetailsArgs;
import com.melvirix.assistant.ui.main.MainFragment;
import com.melvirix.assistant.ui.main.MainFragmentPage;
import com.melvirix.assistant.ui.main.selectors.date.DateSelector;
import com.melvirix.databaseSchema.entities.DbAbandonedCartsTotals;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;

import unnamed.AbandonedCartAdapter;
import unnamed.AppSchedulers;
import unnamed.AbandonedCart;
import unnamed.AbandonedCartDataSource;
import unnamed.AbandonedCartsLoadingObserver;
import unnamed.AbandonedCartsLayoutCallback;
import unnamed.AbandonedCartsRefreshListener;
import unnamed.AbandonedCartsRetryListener;
import unnamed.AbandonedCartsScrollListener;
import unnamed.AbandonedCartsSearchCallback;
import unnamed.AbandonedCartsSearchClearListener;
import unnamed.AbandonedCartsStateHandler;
import unnamed.AbandonedCartsTotalsHandler;
import unnamed.AbandonedCartsOffsetListener;
import unnamed.AppComponent;
import unnamed.AppComponentHolder;
import unnamed.BlockIndentDecoration;
import unnamed.CartsPagingSource;
import kotlin.jvm.internal.Reflection;
import kotlin.LazyKt;
import unnamed.CommandQueue;
import unnamed.ConnectionSet;
import androidx.paging.DataSource;
import unnamed.ListFragmentBinding;
import androidx.navigation.fragment.FragmentNavigator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.internal.Lambda;
import unnamed.LoadRequest;
import unnamed.PagingManager;
import unnamed.MainActivityBinding;
import unnamed.MiscUtils;
import androidx.core.view.ViewKt;
import kotlin.Pair;
import androidx.paging.PagedList;
import unnamed.AppUtilsKt;
import unnamed.PreferenceStore;
import unnamed.Result2;
import unnamed.SharedElementBackgroundCallback;
import unnamed.StateSavingFragment;
import unnamed.UiMessages;
import kotlin.Unit;
import unnamed.UserPreferences;
import unnamed.AppUtils;

/**
 * Acts as the adapter's item click listener and as a paging DataSource invalidation callback. The
 * listener and handler objects built below are given this instance, and its binding, cartsState
 * and pagingManager fields are public.
 */
public final class AbandonedCartsFragment extends StateSavingFragment
        implements DataSource.InvalidatedCallback, AbandonedCartAdapter.OnItemClickListener {

    public static final int initialPosition = 0;

    /**
     * Built by MyLambda on the first getViewModel call; Kotlin's lazy keeps that view model for
     * every later call.
     */
    public final Lazy viewModelLazy;

    /**
     * Taken from the application component in the constructor; the stored search query is read
     * from it under the key abandoned_carts_query.
     */
    public final UserPreferences preferences;

    /**
     * Holds the current search query and scroll state. It is created in onCreateView, so it is
     * null before the view exists, and every use checks it first.
     */
    public CommandQueue cartsState;

    public final float elevation;
    /**
     * One instance for the fragment's whole life, so the exact object added to the parent's app
     * bar can later be removed from it.
     */
    public final AppBarLayout.OnOffsetChangedListener offsetChangedListener;

    /**
     * The parent MainFragment's date selector, reused here to show cart totals; it stays null when
     * the parent is not a MainFragment or has no selector.
     */
    public DateSelector dateSelector;

    /**
     * Binding over the parent MainFragment's view, used for its search field. It is set in
     * onViewCreated only when the parent's view exists, and onResume throws if it is still unset.
     */
    public MainActivityBinding mainFragmentBinding;

    /**
     * Created in onViewCreated. refreshData clears its host and setupCartList sets the host again,
     * so between those two calls it is not attached to this fragment.
     */
    public LoadRequest<AbandonedCartsFragment, AbandonedCart> pagingManager;

    /**
     * Set in onCreateView; any method that reaches it earlier throws
     * UninitializedPropertyAccessException rather than failing with a null.
     */
    public ListFragmentBinding binding;

    /**
     * AppComponentHolder.component must be set before this fragment is created; otherwise the
     * constructor throws instead of leaving preferences null.
     */
    public AbandonedCartsFragment() {
        viewModelLazy = LazyKt.lazy(new MyLambda());
        AppComponent component = AppComponentHolder.component;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        preferences = component.getComponents().getUserPreferences();
        elevation = 4.0F;
        offsetChangedListener = new AbandonedCartsOffsetListener(this);
    }

    /**
     * Supplies the value of viewModelLazy; it runs at most once, on the first getViewModel call,
     * which must come after the fragment is attached.
     */
    private final class MyLambda extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return (AbandonedCartsViewModel) MiscUtils.getFragmentViewModel(
                    AbandonedCartsFragment.this, AbandonedCartsViewModel.class, null, 2);
        }

        MyLambda() {
            super(0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        Bundle bundle;

        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // The page bundle is read under this class's simple name, the same key onPause writes.
        // CommandQueue receives both this bundle and the saved instance state, so the query and
        // scroll position can come back after a page switch in the parent even when there is no
        // saved instance state.
        cartsState = new CommandQueue(savedInstanceState, (bundle = getPageBundle()) == null ?
                null : bundle.getBundle(Reflection.getOrCreateKotlinClass(AbandonedCartsFragment.class).getSimpleName()));

        // Inflated without a parent view; the root itself is the CustomSwipeRefreshLayout that is
        // cast below.
        View inflateView = inflater.inflate(R.layout.fragment_abandoned_carts, null, false);
        // i always holds the ID of the view currently being looked up, so the exception at the end
        // can name the first view that is missing.
        int i = R.id.contentLayout;
        ConstraintLayout contentLayout = (ConstraintLayout) inflateView
                .findViewById(R.id.contentLayout);

        if (contentLayout != null) {
            i = R.id.placeholder;
            Placeholder placeholder = (Placeholder) inflateView.findViewById(R.id.placeholder);

            if (placeholder != null) {
                i = R.id.progressView;
                ProgressView progressView = (ProgressView) inflateView.findViewById
                        (R.id.progressView);

                if (progressView != null) {
                    i = R.id.recyclerView;
                    RecyclerView recyclerView = (RecyclerView) inflateView.findViewById
                            (R.id.recyclerView);

                    if(recyclerView != null) {
                        i = R.id.scrollingTopButton;
                        Button button = (Button) inflateView.findViewById(R.id.scrollingTopButton);

                        if (button != null) {
                            // The root view serves both as the binding's root and as its
                            // swipe-refresh layout, which is why layout is passed twice.
                            CustomSwipeRefreshLayout layout = (CustomSwipeRefreshLayout) inflateView;
                            SyncView syncView = (SyncView) inflateView.findViewById(R.id.syncView);

                            if (syncView != null) {
                                ListFragmentBinding nk = new ListFragmentBinding(layout,
                                        contentLayout, placeholder, progressView,
                                        recyclerView, button, layout, syncView);

                                Intrinsics.checkNotNullExpressionValue(nk, "inflate(inflater)");
                                binding = nk;

                                ListFragmentBinding binder;

                                if ((binder = binding) != null) {
                                    return layout;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                            }

                            i = R.id.syncView;
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. For example, with no progressView in the
        // layout, i is R.id.progressView and the message ends with that view's resource name.
        String resourceName = inflateView.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the Bundle kept for the ABANDONED_CARTS page in the parent's attributes map. On
     * first access it creates an empty Bundle and stores it there, so later calls share the same
     * object. It returns null when the parent is not a MainFragment, when its attributes are null,
     * or when the stored value is not a Bundle.
     */
    public final Bundle getPageBundle() {

        Bundle bundle = null;
        Object pageBundle = null;

        Fragment fragment = getParentFragment();
        MainFragment mainFragment = null;

        if (fragment instanceof MainFragment) {
            mainFragment = (MainFragment)fragment;
        } else {
            mainFragment = null;
        }

        Map<String, Object> mainAttributes;

        if (mainFragment != null && (mainAttributes = mainFragment.getAttributes()) != null) {
            Map<String, Object> attributes = mainAttributes;

            String name = MainFragmentPage.ABANDONED_CARTS.name();

            // The key is the enum constant's name. A missing entry is filled with a new Bundle
            // that stays in the parent's map after this fragment is gone.
            if ((pageBundle = mainAttributes.get(name)) == null) {
                pageBundle = (Bundle) new Bundle();
                attributes.put(name, pageBundle);
            }
        }

        if (pageBundle instanceof Bundle) {
            bundle = (Bundle)pageBundle;
        } else {
            bundle = null;
        }

        return bundle;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");

        Fragment fragment = getParentFragment();
        View parentView;
        AppBarLayout part;

        if (fragment != null) {
            parentView = fragment.getView();
        } else {
            parentView = null;
        }

        // The app bar belongs to the parent's view; when there is no parent or parent view, no
        // offset listener is added here.
        if (parentView != null) {
            if ((part = (AppBarLayout) parentView.findViewById(R.id.appBarLayout) ) != null) {
                part.addOnOffsetChangedListener(offsetChangedListener);
            }
        }

        ListFragmentBinding refreshBinding;

        if ((refreshBinding = binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        refreshBinding.swipeRefreshLayout.setOnRefreshListener(new AbandonedCartsRefreshListener(this));

        ListFragmentBinding listBinding;

        if ((listBinding = binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView cartsAdapter = listBinding.recyclerView;
        // Turning off motion event splitting stops a second finger from pressing another row
        // during the same gesture, so only one row click is handled at a time.
        cartsAdapter.setHasFixedSize(true);
        cartsAdapter.setMotionEventSplittingEnabled(false);
        Context context = cartsAdapter.getContext();
        cartsAdapter.setLayoutManager(new LinearLayoutManager(context));

        // This first adapter gets no data here; setupCartList installs a new adapter each time a
        // page list arrives.
        AbandonedCartAdapter newCartAdapter = new AbandonedCartAdapter();
        newCartAdapter.itemClickListener = this;
        cartsAdapter.setAdapter(newCartAdapter);

        Context mainContext = cartsAdapter.getContext();
        Intrinsics.checkNotNullExpressionValue(mainContext, "context");
        Integer blockIndent = R.dimen.block_indent;
        cartsAdapter.addItemDecoration(new BlockIndentDecoration(mainContext, null, null,
                null, blockIndent));

        cartsAdapter.addOnScrollListener(new AbandonedCartsScrollListener(this));

        ListFragmentBinding buttonBinding;

        if ((buttonBinding = binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        buttonBinding.scrollingTopButton.setOnClickListener(new AbandonedCartsRetryListener(this));
        ContentManager contentManager = getContentManager();

        if (contentManager != null) {
            ContentManager contentManager2 = contentManager;
            // Tells the content manager which child views it switches between for the progress,
            // content and placeholder states.
            contentManager2.setViewIds(R.id.progressView, R.id.recyclerView,
                    R.id.placeholder);
            // The loading observer is added only when a content manager exists; the unconditional
            // null check just below fails anyway when it does not.
            contentManager2.getProgressListeners().add(new AbandonedCartsLoadingObserver(this));
        }

        ContentManager contentManager4 = getContentManager();
        // The paging manager needs a content manager, so a missing one throws NullPointerException
        // here.
        Intrinsics.checkNotNull(contentManager4);
        ListFragmentBinding pagingBinding;

        if ((pagingBinding = binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView cartsView = pagingBinding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(cartsView, "binding.recyclerView");
        LoadRequest pagingManagerSource = new LoadRequest<>(this, contentManager4, cartsView);
        pagingManager = pagingManagerSource;

        if (pagingManager != null) {
            // The host stays set to this fragment until the next refreshData.
            pagingManagerSource.setHost(this);
            MiscUtils.setUpView(view);
            Fragment fragmentLoad = getParentFragment();
            MainFragment mainFragmentLoad = null;

            if (fragmentLoad instanceof MainFragment) {
                mainFragmentLoad = (MainFragment)fragmentLoad;
            } else {
                mainFragmentLoad = null;
            }

            if (mainFragmentLoad != null) {
                View mainView;

                if ((mainView = mainFragmentLoad.getView()) != null) {
                    // Binds the parent's view to reach its search field; without a parent view,
                    // mainFragmentBinding stays unset and the query setup below throws.
                    MainActivityBinding mainActivity = MainActivityBinding.bind(mainView);
                    Intrinsics.checkNotNullExpressionValue(mainActivity, "bind(it)");
                    mainFragmentBinding = mainActivity;
                }

                DateSelector mainDate = mainFragmentLoad.dateSelector;
                DateSelector loadedDateSelector = null;

                if (mainDate != null) {
                    loadedDateSelector = mainDate;
                    // Shows an empty caption in the parent's date selector until updateTotals
                    // replaces it.
                    mainDate.setState(new DateSelector.Info(true, null, "", 2));
                }

                dateSelector = loadedDateSelector;

                CommandQueue loadedCarts;

                if ((loadedCarts = cartsState) != null) {

                    UserPreferences preferences2 = preferences;

                    Objects.requireNonNull(preferences2);

                    // The last saved query comes from preferences. A missing value becomes the
                    // empty string, which setupCartList and onResume treat as no search.
                    String searchQuery = PreferenceStore.readString(preferences2,
                            "abandoned_carts_query", null, 2, null);

                    if (searchQuery == null) {
                        searchQuery = "";
                    }

                    loadedCarts.setQuery(searchQuery);

                    MainActivityBinding searchBind;

                    if ((searchBind = mainFragmentBinding) != null) {
                        // The field is filled with the query before bindSearch hooks it up with
                        // the search callback and a clear listener tied to this same cartsState.
                        searchBind.searchEditText.setText(loadedCarts.query);


                        if ((searchBind = mainFragmentBinding) != null) {
                            EditText searchText = searchBind.searchEditText;
                            Intrinsics.checkNotNullExpressionValue(searchText, "mainFragmentBinding.searchEditText");
                            loadedCarts.bindSearch(searchText,
                                    AbandonedCartsFragment.this.getView(),
                                    new AbandonedCartsSearchCallback(AbandonedCartsFragment.this),
                                    new AbandonedCartsSearchClearListener(AbandonedCartsFragment.this,
                                            loadedCarts));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
                        throw null;
                    }
                }

                SharedElementBackgroundCallback sharedCallback
                        = new SharedElementBackgroundCallback();

                mainFragmentLoad.setExitSharedElementCallback(sharedCallback);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
            throw null;
        }
    }

    public final AbandonedCartsViewModel getViewModel() {
        return (AbandonedCartsViewModel)viewModelLazy.getValue();
    }

    /**
     * Chooses when observeCarts runs. With no animation resource, observing starts at once on
     * enter. If the view model already has a result for the saved page key and query, observing
     * also starts at once and the enter animation is skipped. Otherwise the animation is loaded
     * and observing starts when it ends. Exit animations are returned without any observing.
     */
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (nextAnim != 0) {

            if (enter) {
                CommandQueue carts;

                // Carts already loaded: start observing right away instead of after the animation
                if ((carts = cartsState) != null) {
                    AbandonedCartsViewModel model = getViewModel();
                    Result2 result = (Result2) model.getCarts(carts.getScrollState().pageKey, carts.query).getValue();

                    if (result != null) {
                        observeCarts();
                        // Returning null here means no enter animation plays for this case.
                        return null;
                    }
                }
            }

            Animation loadAnim = AnimationUtils.loadAnimation(getContext(), nextAnim);

            if (enter) {
                loadAnim.setAnimationListener(new Animation.AnimationListener() {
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
                        // The fragment may have been removed while the animation ran; isAdded
                        // skips observing in that case.
                        if (AbandonedCartsFragment.this.isAdded()) {
                            AbandonedCartsFragment.this.observeCarts();
                        }
                    }
                });
            }

            return (Animation)loadAnim;
        } else {
            // nextAnim 0 means there is no animation resource: on enter observing starts now, and
            // on exit nothing happens.
            if (enter) {
                observeCarts();
            }
            return null;
        }
    }

    /**
     * Subscribes two view model streams through observeState. The first is the paged carts for the
     * saved page key and query, handled by AbandonedCartsStateHandler. The second is the totals
     * for the same query, handled by AbandonedCartsTotalsHandler. refreshData invalidates with
     * exactly these keys. Nothing is observed while cartsState is null, and totals are skipped
     * while the query is null.
     */
    public final void observeCarts() {
        CommandQueue carts;
        if ((carts = cartsState) != null) {
            AbandonedCartsViewModel cartsModel = getViewModel();

            observeState(cartsModel.getCarts(carts.getScrollState().pageKey, carts.query), new AbandonedCartsStateHandler(this));
        }

        if ((carts = cartsState) != null) {
            String searchQuery = carts.query;
            if (searchQuery != null) {
                AbandonedCartsViewModel cartsModel = getViewModel();

                observeState(cartsModel.getTotals(searchQuery), new AbandonedCartsTotalsHandler(this));
            }
        }
    }

    /**
     * Starts a sync for the current query through the view model and reports its progress through
     * SyncStateObserver using observeStateAndRetry. Nothing happens while cartsState or its query
     * is null. setupCartList calls it when the query is empty and the stored carts are out of
     * date.
     */
    public final void observeSyncState() {

        CommandQueue carts;

        if ((carts = cartsState) != null) {
            String searchQuery = carts.query;
            if (searchQuery != null) {
                AbandonedCartsViewModel cartsModel = getViewModel();
                observeStateAndRetry(cartsModel.syncCarts(searchQuery), new SyncStateObserver());
            }
        }

    }

    /**
     * Detaches the paging manager from this fragment, then invalidates the view model's carts for
     * the current page key and query, and its totals for the query. setupCartList sets the host
     * back when the next page list arrives. It throws if called before onViewCreated has created
     * the paging manager.
     */
    public final void refreshData() {
        LoadRequest<AbandonedCartsFragment, AbandonedCart> pagingManager2;

        if ((pagingManager2 = pagingManager) != null) {
            pagingManager2.setHost(null);

            CommandQueue carts;

            if ((carts = cartsState) != null) {
                AbandonedCartsViewModel model = getViewModel();
                LoadRequest.ScrollState scrollState = carts.getScrollState();

                model.invalidateCarts(scrollState.pageKey, carts.query);
            }

            if ((carts = cartsState) != null) {
                String searchQuery = carts.query;
                if (searchQuery != null) {
                    AbandonedCartsViewModel model = getViewModel();
                    model.invalidateTotals(searchQuery);
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
            throw null;
        }
    }

    /**
     * Takes in a freshly delivered page list. It prepares the empty-state placeholder, swaps in a
     * new adapter, reapplies any saved scroll position and re-attaches the paging manager. Last,
     * it starts a sync when there is no search query and the stored carts are out of date.
     */
    public static final void setupCartList(AbandonedCartsFragment fragment, PagedList carts) {
        ListFragmentBinding placeholderBinding;
        if ((placeholderBinding = fragment.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Placeholder placeholder = placeholderBinding.placeholder;
        Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
        // The no-carts image and message are applied on every delivery, whether or not the list is
        // empty.
        PlaceholderImage image = PlaceholderImage.NO_ABANDONED_CARTS;

        ListFragmentBinding messageBinding;
        if ((messageBinding = fragment.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AppUtilsKt.showMessagePlaceholder(messageBinding.placeholder, image,
                placeholder.getContext().getString(R.string.there_are_no_abandoned_carts));

        ListFragmentBinding listBinding;

        if ((listBinding = fragment.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView list = listBinding.recyclerView;
        // A new adapter replaces the previous one, again with the fragment as its click listener.
        AbandonedCartAdapter cartAdapter = new AbandonedCartAdapter();
        cartAdapter.itemClickListener = fragment;

        list.setAdapter(cartAdapter);

        if ((listBinding = fragment.binding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // The callback runs once the list has been laid out, immediately if it already is and no
        // layout is pending.
        ViewKt.doOnLayout(listBinding.recyclerView, new AbandonedCartsLayoutCallback(fragment));
        CommandQueue savedCarts;

        if ((savedCarts = fragment.cartsState) != null) {
            LoadRequest.ScrollState scrollState = savedCarts.getScrollState();
            // Scroll state saved by onPause or saveScrollStateAndRefresh is reapplied to the new
            // page list; when no state is saved, this step is skipped.
            if (scrollState != null) {
                LoadRequest<AbandonedCartsFragment, AbandonedCart> pagingManager2;
                if ((pagingManager2 = fragment.pagingManager) != null) {
                    pagingManager2.restoreScrollState(carts, scrollState);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
                    throw null;
                }
            }
        }

        LoadRequest<AbandonedCartsFragment, AbandonedCart> pagingManager2;

        if ((pagingManager2 = fragment.pagingManager) != null) {
            // Re-attaches the paging manager that refreshData detached.
            pagingManager2.setHost(fragment);
            DataSource dataSource = carts.getDataSource();
            ConnectionSet state;

            // Both known data source types carry a connection set; any other type fails with
            // ClassCastException.
            if (dataSource instanceof AbandonedCartDataSource) {
                state = ((AbandonedCartDataSource)dataSource).connectionSet;
            } else {
                if (!(dataSource instanceof CartsPagingSource)) {
                    throw new ClassCastException("unexpected dataSource type: " + dataSource);
                }

                state = ((CartsPagingSource)dataSource).connectionSet;
            }

            // This stays null when there is no cartsState or query, so only a known empty query
            // passes the check below. For example, query "" gives TRUE and a sync may start, while
            // query "tv" gives FALSE and never syncs here.
            Boolean isQueryEmpty = null;

            if ((savedCarts = fragment.cartsState) != null) {
                String searchQuery = savedCarts.query;
                if (searchQuery != null) {
                    isQueryEmpty = searchQuery.length() == 0;
                }
            }

            // Without a search query, sync when the stored carts are not up to date
            if (Intrinsics.areEqual(isQueryEmpty, Boolean.TRUE) && !AppUtils.isNotExpired
                    (((DbConnectionState) state.third).lastAbandonedCartsUpdateTimestamp, MiscUtils.utcCalendar().getTimeInMillis(), 3600000L)) {
                // The connection set's third element is read as a DbConnectionState. Its
                // lastAbandonedCartsUpdateTimestamp is checked against the current UTC time in
                // milliseconds with the 3600000 span passed to isNotExpired.
                fragment.observeSyncState();
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
            throw null;
        }
    }

    /**
     * Shows totals in the parent's date selector: the formatted total plus a plural count line.
     * For example, count 3 picks the quantity string for 3 and formats it with 3. Null totals go
     * through setInfo with the no_totals text instead, and nothing happens when there is no date
     * selector.
     */
    public static final void updateTotals(AbandonedCartsFragment fragment, DbAbandonedCartsTotals totals) {
        if (totals != null) {
            DateSelector selector = fragment.dateSelector;
            if (selector != null) {
                int count;
                selector.setState(new DateSelector.Info(true, totals.formattedTotal,
                        fragment.getResources().getQuantityString(R.plurals.abandoned_carts_count,
                                count = totals.count, Integer.valueOf(count))));
            }
        } else {
            DateSelector selector = fragment.dateSelector;
            if (selector != null) {
                selector.setInfo(new DateSelector.Info(true, null, fragment.getString(R.string.no_totals), 2));
            }
        }
    }

    /**
     * Writes cartsState into outState before the superclass saves its own state; onCreateView
     * passes that bundle back to CommandQueue.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

        Intrinsics.checkNotNullParameter(outState, "outState");
        CommandQueue carts;

        if ((carts = cartsState) != null) {
            carts.saveState(outState);
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Reloads the stored query only when the current one is empty. For example, query "" gives
     * TRUE and the preference value (or "" if none) replaces it, "tv" gives FALSE and is kept, and
     * a missing cartsState or query gives null and nothing changes. It then copies the query into
     * the parent's search field and registers the offset listener again.
     */
    @Override
    public void onResume() {

        boolean isQueryEmpty = true;
        super.onResume();

        String uiQuery;
        Boolean queryEmpty;

        CommandQueue carts;
        if ((carts = cartsState) != null && (uiQuery = carts.query) != null) {
            queryEmpty = uiQuery.length() != 0 ? false : isQueryEmpty;
        } else {
            queryEmpty = null;
        }

        if (Intrinsics.areEqual(queryEmpty, Boolean.TRUE)) {

            CommandQueue savedState;

            if ((savedState = cartsState) != null) {
                UserPreferences preferences = this.preferences;

                Objects.requireNonNull(preferences);

                String q = PreferenceStore.readString(preferences, "abandoned_carts_query", null, 2, null);

                savedState.setQuery(q == null ? "" : q);
            }
        }

        MainActivityBinding searchBind;

        // Throws if onViewCreated could not bind the parent's view.
        if ((searchBind = mainFragmentBinding) == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mainFragmentBinding");
            throw null;
        }

        EditText searchText = searchBind.searchEditText;
        CommandQueue current = cartsState;
        searchText.setText(current != null ? current.query : null);

        Fragment parentFragment = getParentFragment();
        View parentView = parentFragment != null ? parentFragment.getView() : null;
        AppBarLayout appBar;
        if (parentView != null && (appBar = (AppBarLayout) parentView.findViewById(R.id.appBarLayout)) != null) {
            appBar.addOnOffsetChangedListener(offsetChangedListener);
        }
    }

    /**
     * Saves state in three places: the scroll position into cartsState, a copy of cartsState into
     * the parent's page bundle under this class's simple name, and the query into preferences.
     * onCreateView reads the page bundle copy back, and onViewCreated and onResume read
     * preferences.
     */
    @Override
    public void onPause() {
        super.onPause();

        CommandQueue pageState;
        if ((pageState = cartsState) != null) {
            LoadRequest<AbandonedCartsFragment, AbandonedCart> pagingManager2;
            if ((pagingManager2 = pagingManager) != null) {
                pageState.setScrollState(pagingManager2.getScrollState());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
                throw null;
            }
        }

        Bundle pageBundle;

        // The scroll position was captured just before, so the bundle copy includes it; with no
        // parent MainFragment there is no page bundle and this copy is skipped.
        if ((pageBundle = getPageBundle()) != null) {
            String className;
            className = Reflection.getOrCreateKotlinClass(AbandonedCartsFragment.class).getSimpleName();
            CommandQueue carts;

            carts = cartsState;
            pageBundle.putBundle(className, carts == null ? null : carts.saveState(null));
        }

        CommandQueue savedState;
        if ((savedState = cartsState) != null) {
            LoadRequest<AbandonedCartsFragment, AbandonedCart> pagingManager2;
            if ((pagingManager2 = pagingManager) != null) {
                savedState.setScrollState(pagingManager2.getScrollState());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
                throw null;
            }
        }

        UserPreferences userPreferences = preferences;

        CommandQueue carts;
        carts = cartsState;
        userPreferences.saveAbandonedCartsQuery(String.valueOf(carts == null ? null : carts.query));

        Fragment parentFragment;
        View parentView;

        AppBarLayout abandonedBar = null;

        if ((parentFragment = getParentFragment()) != null) {
            parentView = parentFragment.getView();
        } else {
            parentView = null;
        }

        if (parentView != null) {
            if ((abandonedBar = (AppBarLayout) parentView.findViewById
                    (R.id.appBarLayout)) != null) {
                // Pairs with the listener added in onViewCreated and onResume. The parent's app bar outlives
                // this page's view.
                abandonedBar.removeOnOffsetChangedListener(offsetChangedListener);
            }
        }
    }

    @Override
    public void onInvalidated() {
        // A data source may be invalidated on the database's thread; the scroll state is read from the list's
        // views, on the main thread.
        AppSchedulers.main.scheduleDirect(this::saveScrollStateAndRefresh);
    }

    /**
     * Captures the scroll position before refreshData detaches the paging manager and invalidates
     * the data, so that setupCartList can reapply it to the next page list.
     */
    public final void saveScrollStateAndRefresh() {
        CommandQueue pageState;
        if ((pageState = cartsState) != null) {
            LoadRequest<AbandonedCartsFragment, AbandonedCart> pageManager;
            if ((pageManager = pagingManager) != null) {
                pageState.setScrollState(pageManager.getScrollState());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("pagingManager");
                throw null;
            }
        }

        refreshData();
    }

    /**
     * Opens the cart details destination. It passes the cart's fields as AbandonedCartDetailsArgs
     * under the key cartDetails, together with the row's transition name, and registers the row as
     * a shared element in the navigation extras.
     */
    @Override
    public void onItemClick(View itemView, AbandonedCart item) {
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkParameterIsNotNull(this, "$this$findNavController");

        NavController controller = NavHostFragment.findNavController(this);

        Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
        AbandonedCartDetailsArgs args = new AbandonedCartDetailsArgs
                (item.cartId, item.customerId, item.customerName, item.customerEmail, item.customerRegistrationDate, item.addDate,
                item.formattedCartTotal, false);
        String transitionName = itemView.getTransitionName();
        Intrinsics.checkNotNullParameter(args, "cartDetails");
        Intrinsics.checkNotNullParameter(args, "cartDetails");
        FragmentNavigator.Extras extras = new FragmentNavigator.Extras.Builder().addSharedElement(itemView, itemView.getTransitionName()).build();
        Bundle bundle = new Bundle();
        // Stores the args as Parcelable or as Serializable, depending on which one
        // AbandonedCartDetailsArgs implements; a class implementing neither throws
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(AbandonedCartDetailsArgs.class)) {
            bundle.putParcelable("cartDetails", (Parcelable) (Object) args);
        } else {
            if (!Serializable.class.isAssignableFrom(AbandonedCartDetailsArgs.class)) {
                throw new UnsupportedOperationException(AbandonedCartDetailsArgs.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            bundle.putSerializable("cartDetails", args);
        }

        // This transition name is the same one registered for the shared element above, so the
        // destination receives a matching name.
        bundle.putString("transitionName", transitionName);
        controller.navigate(R.id.toAbandonedCartDetails, bundle, null, extras);
    }

    /**
     * Maps each sync state to the UI. While the swipe-refresh spinner is running, loading and
     * success leave the sync view alone. A failure in that case stops the spinner and shows the
     * error as a message on the fragment's view instead of in the sync view.
     */
    private final class SyncStateObserver extends Lambda implements Function1 {

        @Override
        public Object invoke(Object p1) {
            Result2 state = (Result2)p1;
            Intrinsics.checkNotNullParameter(state, "state");

            if (state instanceof Result2.Loading) {
                ListFragmentBinding loading;
                if ((loading = AbandonedCartsFragment.this.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The swipe spinner already shows progress, so the sync view shows loading only
                // when the spinner is not running.
                if (!loading.swipeRefreshLayout.isRefreshing()) {
                    SyncView load = loading.syncView;
                    Intrinsics.checkNotNullExpressionValue(load, "binding.syncView");
                    SyncView.showState(load, SyncView.State.LOADING, null, null, 6);
                }
            } else if (state instanceof Result2.Success) {
                AbandonedCartsFragment fragment = AbandonedCartsFragment.this;
                int initialPosition = AbandonedCartsFragment.initialPosition;
                // After a successful sync, refreshData invalidates the cached carts and totals
                // before the success result is shown.
                fragment.refreshData();

                ListFragmentBinding successBind;

                if ((successBind = AbandonedCartsFragment.this.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (!successBind.swipeRefreshLayout.isRefreshing()) {
                    SyncView success = successBind.syncView;
                    Intrinsics.checkNotNullExpressionValue(success, "binding.syncView");
                    SyncView.showResult(success, SyncView.State.SUCCESS, null, null, 0L, 14);
                }
            } else if (state instanceof Result2.Failure) {
                ListFragmentBinding failureBind;

                if ((failureBind = AbandonedCartsFragment.this.binding) == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                SwipeRefreshLayout refreshLayout = failureBind.swipeRefreshLayout;

                if (!refreshLayout.isRefreshing()) {
                    SyncView failureSync = failureBind.syncView;
                    Intrinsics.checkNotNullExpressionValue(failureSync, "binding.syncView");
                    SyncView.State failureState = SyncView.State.FAILURE;
                    String message = AbandonedCartsFragment.this.getString(
                            AppUtils.localizedErrorMessage(((Result2.Failure) state).throwable));
                    Intrinsics.checkNotNullExpressionValue(message, "getString(localizedErrorMessage(state.throwable))");
                    SyncView.showResult(failureSync, failureState, message, null, 0L, 12);
                } else {
                    refreshLayout.setRefreshing(false);
                    View uiView;

                    // getView is null once the fragment's view has been destroyed; no error
                    // message is shown then.
                    if ((uiView = AbandonedCartsFragment.this.getView()) != null) {
                        UiMessages.showError(uiView, ((Result2.Failure) state).throwable, null, 0, 12);
                    }
                }
            }

            return Unit.INSTANCE;
        }

        SyncStateObserver() {
            super(1);
        }
    }

}
