/*
 * Screen where the user picks product attributes before combinations are generated. It uses three
 * lazily created view models. The product edit model and the combinations generator model live in
 * the activity's store, so they are shared with other screens. SelectAttributesViewModel gets its
 * product id copied from the edit model. The attribute list is not fetched until the enter
 * animation ends, or at once when there is no animation. A fetched list is cached in the shared
 * combinations model and reused by later visits. Attribute clicks adjust a selection counter held
 * in that shared model, and destroying the fragment resets it.
 */
package com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.CustomSwipeRefreshLayout;
import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.core.components.ui.views.placeholder.Placeholder;
import com.melvirix.assistant.core.components.ui.views.placeholder.PlaceholderImage;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.viewModel.ProductCombinationsGeneratorSharedViewModel;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.viewModel.SelectAttributesViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ProductAttributeItem;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.schedulers.Schedulers;
import unnamed.EditSelectAttributesBinding;
import unnamed.AppUtils;
import io.reactivex.disposables.Disposable;
import unnamed.StateSavingFragment;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.ProductAttributesAdapter;
import unnamed.SelectAttributesRefreshListener;
import unnamed.SelectAttributesBackClickListener;
import unnamed.SelectAttributesDoneClickListener;
import androidx.lifecycle.ViewModel;
import unnamed.ErrorPlaceholderBinder;
import unnamed.Result2;
import unnamed.AttributesVisibilityAction;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import unnamed.StringUtils2;
import unnamed.AppSchedulers;
import androidx.lifecycle.ViewModelStore;
import unnamed.ResultErrorConsumer;
import unnamed.AttributesMapper;
import kotlin.Unit;
import unnamed.ResultSuccessConsumer;
import unnamed.BaseListAdapter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ListResultConsumer;
import kotlin.LazyKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import unnamed.BundleWrapper;

/**
 * The ProductAttributesAdapter created in onViewCreated calls back into onAttributeClick on this
 * fragment.
 */
public final class SelectAttributesFragment extends StateSavingFragment implements ProductAttributesAdapter.OnAttributeClickListener {
    /** The companion value the fragment's listeners read (SelectAttributesBackClickListener). */
    public static int fragmentId;


    /**
     * Set only in onCreateView. Any access before that throws UninitializedPropertyAccessException
     * naming "binding".
     */
    public EditSelectAttributesBinding binding;
    /**
     * Each delegate builds its view model on the first getValue, not in the constructor, because
     * requireActivity fails until the fragment is attached.
     */
    public final Lazy productEditViewModel$delegate;
    public final Lazy combinationsViewModel$delegate;
    public final Lazy attributesViewModel$delegate;

    public SelectAttributesFragment() {
        final class ProductEditViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = SelectAttributesFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                // getCanonicalName returns null only for local and anonymous classes, which cannot
                // be keyed this way.
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // This is the key ViewModelProvider.get(Class) uses by default, so any caller
                // asking the activity for ProductEditSharedViewModel gets this same instance.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                // Reuse the activity-scoped instance if present, otherwise create and store a new one
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, ProductEditSharedViewModel.class);
                return (ProductEditSharedViewModel) viewModel;
            }

            public ProductEditViewModelInitializer() {
                super(0);
            }
        }
        productEditViewModel$delegate = LazyKt.lazy(new ProductEditViewModelInitializer());
        final class CombinationsViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = SelectAttributesFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductCombinationsGeneratorSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Same default key scheme, so the combinations generator model is shared across
                // the activity.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                // Reuse the activity-scoped instance if present, otherwise create and store a new one
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, ProductCombinationsGeneratorSharedViewModel.class);
                return (ProductCombinationsGeneratorSharedViewModel) viewModel;
            }

            public CombinationsViewModelInitializer() {
                super(0);
            }
        }
        combinationsViewModel$delegate = LazyKt.lazy(new CombinationsViewModelInitializer());
        final class AttributesViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                SelectAttributesFragment fragment = SelectAttributesFragment.this;
                Long productId = null;
                ViewModel viewModel = MiscUtils.getFragmentViewModel(fragment, SelectAttributesViewModel.class, null, 2);
                SelectAttributesViewModel model = (SelectAttributesViewModel) viewModel;
                // Reading the edit model here forces its lazy too. The id is copied once when the
                // attributes model is first built, so later id changes in the edit model are not
                // seen here.
                productId = ((ProductEditSharedViewModel) fragment.productEditViewModel$delegate.getValue())
                        .getProductId();
                model.productId = productId;
                return model;
            }

            public AttributesViewModelInitializer() {
                super(0);
            }
        }
        attributesViewModel$delegate = LazyKt.lazy(new AttributesViewModelInitializer());
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View it = this.getView();
        if (it != null) {
            // Slide-left and slide-right transitions raise this view's translationZ to 1 so it
            // draws above the fragment it slides over. Every other transition puts it back to 0.
            it.setTranslationZ(nextAnim != R.anim.anim_fragment_slide_left && nextAnim != R.anim.anim_fragment_slide_right ? 0.0F : 1.0F);
        }

        Animation result;
        // The animation is returned only on a real transition, when the fragment is not being
        // removed, and while attributes are not yet loaded. For example, the first entry with a
        // slide animation loads after the slide ends. A return after loading gets null and updates
        // at once.
        if (nextAnim != 0 && !isRemoving() && !this.getAttributesViewModel().loaded) {
            Animation anim = AnimationUtils.loadAnimation(this.getContext(), nextAnim);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    // loaded is set before updating, so any later onCreateAnimation call for this
                    // model takes the immediate branch and does not wait on an animation.
                    SelectAttributesFragment.this.getAttributesViewModel().loaded = true;
                    SelectAttributesFragment.this.updateAttributes();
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
            result = anim;
        } else {
            // updateAttributes reads binding and the shared view models, so it runs only while the
            // fragment is attached.
            if (isAdded()) {
                this.updateAttributes();
            }

            result = null;
        }

        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent and is not attached. The fragment framework adds
        // the returned root itself.
        View view = inflater.inflate(R.layout.fragment_product_edit_select_attributes, null, false);
        // id always holds the view being looked up. When a lookup returns null, the exception
        // below names that view. For example, a missing recyclerView gives "Missing required view
        // with ID: " followed by its resource name.
        int id = R.id.appBarLayout;
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(R.id.appBarLayout);
        if (appBarLayout != null) {
            id = R.id.contentLayout;
            ConstraintLayout contentLayout = (ConstraintLayout) view.findViewById(R.id.contentLayout);
            if (contentLayout != null) {
                id = R.id.placeholder;
                Placeholder placeholder = (Placeholder) view.findViewById(R.id.placeholder);
                if (placeholder != null) {
                    id = R.id.progressView;
                    ProgressView progressView = (ProgressView) view.findViewById(R.id.progressView);
                    if (progressView != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
                        if (recyclerView != null) {
                            id = R.id.selectedAttributesImageView;
                            ImageView selectedAttributesImageView = (ImageView) view.findViewById(R.id.selectedAttributesImageView);
                            if (selectedAttributesImageView != null) {
                                id = R.id.selectedAttributesLayout;
                                ConstraintLayout selectedAttributesLayout = (ConstraintLayout) view.findViewById(R.id.selectedAttributesLayout);
                                if (selectedAttributesLayout != null) {
                                    id = R.id.selectedAttributesTextView;
                                    TextView selectedAttributesTextView = (TextView) view.findViewById(R.id.selectedAttributesTextView);
                                    if (selectedAttributesTextView != null) {
                                        id = R.id.swipeRefreshLayout;
                                        CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
                                        if (swipeRefreshLayout != null) {
                                            id = R.id.toolbar;
                                            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
                                            if (toolbar != null) {
                                                id = R.id.toolbarTitleTextView;
                                                TextView toolbarTitleTextView = (TextView) view.findViewById(R.id.toolbarTitleTextView);
                                                if (toolbarTitleTextView != null) {
                                                    // This assumes the layout's root element is a
                                                    // ConstraintLayout; any other root fails the cast.
                                                    ConstraintLayout root = (ConstraintLayout) view;
                                                    EditSelectAttributesBinding inflated = new EditSelectAttributesBinding(root, appBarLayout,
                                                            contentLayout, placeholder, progressView, recyclerView,
                                                            selectedAttributesImageView, selectedAttributesLayout,
                                                            selectedAttributesTextView, swipeRefreshLayout, toolbar,
                                                            toolbarTitleTextView);
                                                    Intrinsics.checkNotNullExpressionValue(inflated, "inflate(inflater)");
                                                    this.binding = inflated;
                                                    return root;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared combinations model lives in the activity's store after this fragment is gone,
        // so reset is called here when the fragment is destroyed.
        this.getCombinationsViewModel().reset();
    }

    public final void updateAttributes() {
        // Changes to the shared counter state are passed to AttributesVisibilityAction. This
        // observer is added on every call to this method.
        this.observeState(this.getCombinationsViewModel().getState(), new AttributesVisibilityAction(this));
        // A null value means nothing has been fetched yet, so the list is loaded. An empty list
        // shows the no-attributes placeholder without a reload. A non-empty list is rebuilt from
        // the cache.
        List selectedAttributes = this.getCombinationsViewModel().selectedAttributes;
        if (selectedAttributes == null) {
            this.loadAttributes();
        } else if (selectedAttributes.isEmpty()) {
            EditSelectAttributesBinding placeholderBinding = this.binding;
            if (placeholderBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            StringUtils2.showPlaceholder(placeholderBinding.placeholder, R.string.no_attributes,
                    "binding.placeholder.context.getString(R.string.no_attributes)", placeholderBinding.placeholder,
                    PlaceholderImage.NO_CONTENT);
        } else {
            // Each group is followed by its children when expanded
            ArrayList displayAttributes = new ArrayList<>();
            // Every top-level cached item is cast to Group, so the cache must hold only groups.
            // For example, [A expanded with a1, a2; B collapsed] is shown as [A, a1, a2, B].
            for (ProductAttributeItem item : (Iterable<ProductAttributeItem>) selectedAttributes) {
                displayAttributes.add(item);
                ProductAttributeItem.Group group = (ProductAttributeItem.Group) item;
                if (group.expanded) {
                    displayAttributes.addAll(group.children);
                }
            }

            this.setAdapterItems(displayAttributes);
            ContentManager manager = this.getContentManager();
            if (manager != null) {
                ContentManager.showContent(manager, null, null, 3);
            }
        }

    }

    /**
     * Fetches the attribute list for the attributes model's product and shows it. A new LiveData
     * is built on each call. The subscription is stored in SelectAttributesViewModel's
     * disposables, not in the fragment.
     */
    public final void loadAttributes() {
        SelectAttributesViewModel model = this.getAttributesViewModel();
        Objects.requireNonNull(model);
        MutableLiveData state = new MutableLiveData<>();
        // The consumer passed to doOnSubscribe runs as soon as the chain is subscribed, on the
        // subscribing thread. The fetch and mapping run on AppSchedulers.io.
        Disposable disposable = AppUtils.checkConnectionSingle(model.connectionManager.getCurrentConnectionSet())
                .flatMap(new AttributesMapper(model))
                .subscribeOn(AppSchedulers.io)
                .observeOn(AppSchedulers.main)
                .doOnSubscribe(new ResultSuccessConsumer(state))
                .subscribe(new ListResultConsumer(state)::accept, new ResultErrorConsumer(state));
        Disposable[] disposables = new Disposable[1];
        Intrinsics.checkNotNullExpressionValue(disposable, "it");
        disposables[0] = disposable;
        model.addDisposables(disposables);
        final class AttributesStateObserver extends Lambda implements Function1 {
            @Override
            public Object invoke(Object value) {
                Result2 state = (Result2) value;
                Intrinsics.checkNotNullParameter(state, "state");
                if (state instanceof Result2.Loading) {
                    SelectAttributesFragment fragment = SelectAttributesFragment.this;
                    EditSelectAttributesBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // During a pull-to-refresh, the swipe layout already shows its own spinner.
                    // The full-screen progress view is shown only for loads the user did not start
                    // by swiping.
                    if (!binding.swipeRefreshLayout.isRefreshing()) {
                        ContentManager manager = fragment.getContentManager();
                        if (manager != null) {
                            ContentManager.showProgress(manager, null, null, 3);
                        }
                    }
                } else if (state instanceof Result2.Success) {
                    SelectAttributesFragment fragment = SelectAttributesFragment.this;
                    List attributes = (List) ((Result2.Success) state).data;
                    EditSelectAttributesBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    // The refresh spinner is stopped on both success and failure, so a
                    // pull-to-refresh never stays spinning.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // Caching the list in the activity-scoped model makes later updateAttributes
                    // calls take the cached branch instead of fetching again. An empty result is
                    // cached as well.
                    fragment.getCombinationsViewModel().selectedAttributes = attributes;
                    if (attributes.isEmpty()) {
                        EditSelectAttributesBinding placeholderBinding = fragment.binding;
                        if (placeholderBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Placeholder placeholder = placeholderBinding.placeholder;
                        Intrinsics.checkNotNullExpressionValue(placeholder, "binding.placeholder");
                        PlaceholderImage image = PlaceholderImage.NO_CONTENT;
                        EditSelectAttributesBinding contextBinding = fragment.binding;
                        if (contextBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        StringUtils2.showPlaceholder(contextBinding.placeholder, R.string.no_attributes,
                                "binding.placeholder.context.getString(R.string.no_attributes)", placeholder, image);
                    } else {
                        // The fetched list is shown as it came back. Only the cached path in
                        // updateAttributes inserts the children of expanded groups.
                        fragment.setAdapterItems(attributes);
                        ContentManager manager = fragment.getContentManager();
                        if (manager != null) {
                            ContentManager.showContent(manager, null, null, 3);
                        }
                    }
                } else if (state instanceof Result2.Failure) {
                    SelectAttributesFragment fragment = SelectAttributesFragment.this;
                    Throwable error = ((Result2.Failure) state).throwable;
                    EditSelectAttributesBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding.swipeRefreshLayout.setRefreshing(false);
                    ContentManager manager = fragment.getContentManager();
                    if (manager != null) {
                        // The error is handed to ErrorPlaceholderBinder, which fills in the
                        // placeholder ContentManager shows.
                        ContentManager.showPlaceholder(manager, null, new ErrorPlaceholderBinder(error), 1);
                    }
                }
                return Unit.INSTANCE;
            }

            public AttributesStateObserver() {
                super(1);
            }
        }
        // The Loading, Success and Failure handling above only runs once the observer is
        // registered here through the base class's observeStateAndRetry.
        this.observeStateAndRetry(state, new AttributesStateObserver());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The progress view, content layout and placeholder ids are registered with the
        // ContentManager. Its showProgress, showContent and showPlaceholder calls elsewhere switch
        // among these three views.
        ContentManager manager = this.getContentManager();
        if (manager != null) {
            manager.bindViews(R.id.progressView, R.id.contentLayout, R.id.placeholder);
        }

        EditSelectAttributesBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.toolbar.setNavigationOnClickListener(new SelectAttributesBackClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // setAdapterItems finds this adapter by type. Until this line runs, list updates are
        // ignored.
        ProductAttributesAdapter adapter = new ProductAttributesAdapter();
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Tapping the selected-attributes bar goes to SelectAttributesDoneClickListener.
        binding.selectedAttributesLayout.setOnClickListener(new SelectAttributesDoneClickListener(this));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Pull-to-refresh goes to SelectAttributesRefreshListener.
        binding.swipeRefreshLayout.setOnRefreshListener(new SelectAttributesRefreshListener(this));
    }

    /**
     * The first call creates or fetches the activity-scoped instance through the lazy delegate.
     */
    public final ProductCombinationsGeneratorSharedViewModel getCombinationsViewModel() {
        return (ProductCombinationsGeneratorSharedViewModel) this.combinationsViewModel$delegate.getValue();
    }

    /**
     * The first call also copies the product id from the edit model, as set up in the constructor.
     */
    public final SelectAttributesViewModel getAttributesViewModel() {
        return (SelectAttributesViewModel) this.attributesViewModel$delegate.getValue();
    }

    /**
     * If the RecyclerView has no ProductAttributesAdapter, nothing happens. Otherwise the
     * adapter's whole list is replaced with items.
     */
    public final void setAdapterItems(List<? extends ProductAttributeItem> items) {
        EditSelectAttributesBinding binding = this.binding;
        BaseListAdapter listAdapter = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        if (adapter instanceof ProductAttributesAdapter) {
            listAdapter = (ProductAttributesAdapter) adapter;
        }
        if (listAdapter != null) {
            listAdapter.replaceAll(items);
        }
    }

    @Override
    public void onAttributeClick(ProductAttributeItem.Attribute item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // A selected item raises the shared counter by one. Any other item is passed to the
        // model's decrementCounter.
        if (item.selected) {
            ProductCombinationsGeneratorSharedViewModel model = this.getCombinationsViewModel();
            MutableLiveData<Result2<Integer>> counterState = model.getState();
            Result2<Integer> current = (Result2) model.getState().getValue();
            // With no value yet, or a value without data, counting starts from 0. For example, a
            // first selection posts 1, and a state of Success(3) posts 4.
            int count = 0;
            if (current != null) {
                Integer data = current.getData();
                if (data != null) {
                    count = data;
                }
            }
            count++;
            Integer counter = count;
            // postValue hands the new value to the main thread. getValue still returns the old
            // count until it is delivered.
            counterState.postValue(new Result2.Success<>(counter, null, 2));
        } else {
            this.getCombinationsViewModel().decrementCounter();
        }

    }
}
