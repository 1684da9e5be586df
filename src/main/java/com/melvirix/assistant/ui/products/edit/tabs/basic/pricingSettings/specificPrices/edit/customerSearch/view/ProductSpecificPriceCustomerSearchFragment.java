/*
 * Shows a customer search for editing a specific price. onCreateView inflates the layout and binds
 * its required views, then onViewCreated wires the toolbar, the result list and the search field
 * to listeners. Picking a customer stores them in this fragment's search view model, puts their
 * name in the search field and removes them from the list. setLoading shows the progress view and
 * fades a cover over the content. Two view models are created lazily on first access: a shared one
 * from the activity's store and a search one scoped to this fragment.
 */
package com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.customerSearch.viewModel.ProductSpecificPriceCustomerSearchViewModel;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.specificPrices.edit.viewModel.ProductSpecificPriceEditSharedViewModel;
import com.google.android.material.appbar.AppBarLayout;

import java.util.Objects;

import unnamed.AlphaTransition;
import unnamed.AnimationConstants;
import kotlin.LazyKt;
import unnamed.SpecificPriceCustomerDto;
import unnamed.CustomerSearchMenuListener;
import unnamed.ToolbarBackClickListener;
import unnamed.CustomerSearchQueryListener;
import unnamed.FragmentProductEditSpecificPriceCustomerSearchBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.ProductSearchListener;
import unnamed.TransitionCallbacks;
import unnamed.SpecificPriceCustomerAdapter;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import androidx.transition.Transition;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public final class ProductSpecificPriceCustomerSearchFragment extends StateSavingFragment
        implements SpecificPriceCustomerAdapter.ItemClickListener {
    /**
     * Fixed at 0 by the static block.
     */
    public static final int initialPosition;
    /**
     * Assigned only in onCreateView; onViewCreated, setLoading and onItemClick read it without a
     * null check, so they depend on the view having been created.
     */
    public FragmentProductEditSpecificPriceCustomerSearchBinding binding;
    public final Lazy sharedViewModel;
    public final Lazy customerSearchViewModel;

    static {
        initialPosition = 0;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        View view = getView();
        if (view != null) {
            // Slide-left and slide-right transitions get translationZ 1 and all others get 0, so a
            // sliding fragment is drawn above its neighbour during the slide.
            view.setTranslationZ(nextAnim == com.melvirix.assistant.prestashop.R.anim.anim_fragment_slide_left
                    || nextAnim == com.melvirix.assistant.prestashop.R.anim.anim_fragment_slide_right ? 1.0F : 0.0F);
        }

        // No animation resource (0) or a fragment that is being removed returns null, which leaves
        // the choice of animation to the framework.
        if (nextAnim != 0 && !isRemoving()) {
            // Reading the lazy value creates the search view model, if it does not exist yet,
            // before the animation is loaded.
            Objects.requireNonNull(getCustomerSearchViewModel());
            return AnimationUtils.loadAnimation(getContext(), nextAnim);
        } else {
            return null;
        }
    }

    public final void setLoading(boolean loading) {
        binding.progressView.setVisibility(loading ? View.VISIBLE : View.GONE);

        Context context = getContext();
        // Falls back to 0 when the fragment has no context, for example once detached, so the fade
        // then has no visible range.
        float coverAlpha = context == null
                ? 0.0F
                : context.getResources().getFloat(com.melvirix.assistant.prestashop.R.dimen.alpha_cover);
        View coverView = binding.coverView;
        // The cover must be visible before a fade-in starts, so it is shown here only when loading
        // begins.
        if (loading) {
            coverView.setVisibility(View.VISIBLE);
        }
        // Sets the start value; the updater below sets the end value. Example: loading true fades
        // from 0 to the resource alpha, and loading false fades from that alpha to 0.
        coverView.setAlpha(loading ? 0.0F : coverAlpha);

        ConstraintLayout rootLayout = binding.rootLayout;
        Transition coverTransition = new AlphaTransition();
        coverTransition.setInterpolator(AnimationConstants.INTERPOLATOR);
        coverTransition.addListener(new TransitionCallbacks() {

            @Override
            public void onTransitionEnd(Transition transition) {
                // After a fade-out the cover is also made INVISIBLE; at alpha 0 it could otherwise
                // still be left in VISIBLE state.
                if (!loading) {
                    binding.coverView.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTransitionStart(Transition transition) {
                // The other four callbacks only delegate to the default handlers in MiscUtils;
                // only the end of the transition does work here.
                MiscUtils.onTransitionStartDefault(this, transition);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
                MiscUtils.onTransitionCancelDefault(this, transition);
            }

            @Override
            public void onTransitionPause(Transition transition) {
                MiscUtils.onTransitionPauseDefault(this, transition);
            }

            @Override
            public void onTransitionResume(Transition transition) {
                MiscUtils.onTransitionResumeDefault(this, transition);
            }
        });

        // Fades the cover towards its target alpha while the transition runs.
        final class CoverAlphaUpdater extends Lambda implements Function1 {
            @Override
            public Object invoke(Object layout) {
                binding.coverView.setAlpha(loading ? coverAlpha : 0.0F);
                return Unit.INSTANCE;
            }

            CoverAlphaUpdater() {
                super(1);
            }
        }
        // The updater applies the end alpha, which is the change the transition animates on
        // rootLayout.
        MiscUtils.beginTransitionWithDefaults(rootLayout, coverTransition, false, new CoverAlphaUpdater(), 4);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without a parent, and the root is later cast to ConstraintLayout, so the
        // layout's root element must be one or the cast throws ClassCastException.
        View view = inflater.inflate(
                com.melvirix.assistant.prestashop.R.layout.fragment_product_edit_specific_price_customer_search,
                null, false);
        // Tracks the id of the view being looked up, so a missing one can be reported by name.
        int missingId = com.melvirix.assistant.prestashop.R.id.appBarLayout;
        // Each required view is looked up in turn, and a lookup runs only if the previous one
        // succeeded, so missingId always holds the id of the first view that was not found.
        AppBarLayout appBarLayout = (AppBarLayout) view.findViewById(com.melvirix.assistant.prestashop.R.id.appBarLayout);
        if (appBarLayout != null) {
            missingId = com.melvirix.assistant.prestashop.R.id.coverView;
            View coverView = view.findViewById(com.melvirix.assistant.prestashop.R.id.coverView);
            if (coverView != null) {
                missingId = com.melvirix.assistant.prestashop.R.id.customerSearchView;
                SearchView customerSearchView =
                        (SearchView) view.findViewById(com.melvirix.assistant.prestashop.R.id.customerSearchView);
                if (customerSearchView != null) {
                    missingId = com.melvirix.assistant.prestashop.R.id.customerTitleTextView;
                    TextView customerTitleTextView =
                            (TextView) view.findViewById(com.melvirix.assistant.prestashop.R.id.customerTitleTextView);
                    if (customerTitleTextView != null) {
                        missingId = com.melvirix.assistant.prestashop.R.id.progressView;
                        ProgressView progressView =
                                (ProgressView) view.findViewById(com.melvirix.assistant.prestashop.R.id.progressView);
                        if (progressView != null) {
                            missingId = com.melvirix.assistant.prestashop.R.id.recyclerView;
                            RecyclerView recyclerView =
                                    (RecyclerView) view.findViewById(com.melvirix.assistant.prestashop.R.id.recyclerView);
                            if (recyclerView != null) {
                                // The root view fills both the root slot and the rootLayout slot
                                // of the binding.
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                Toolbar toolbar = (Toolbar) view.findViewById(com.melvirix.assistant.prestashop.R.id.toolbar);
                                if (toolbar != null) {
                                    TextView toolbarTitleTextView = (TextView) view.findViewById(
                                            com.melvirix.assistant.prestashop.R.id.toolbarTitleTextView);
                                    if (toolbarTitleTextView != null) {
                                        binding = new FragmentProductEditSpecificPriceCustomerSearchBinding(rootLayout,
                                                appBarLayout, coverView, customerSearchView, customerTitleTextView,
                                                progressView, recyclerView, rootLayout, toolbar, toolbarTitleTextView);
                                        return rootLayout;
                                    }
                                    // The toolbar views are checked in a different way: missingId
                                    // is set after the failed lookup instead of before it.
                                    missingId = com.melvirix.assistant.prestashop.R.id.toolbarTitleTextView;
                                } else {
                                    missingId = com.melvirix.assistant.prestashop.R.id.toolbar;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with no search view in the layout, missingId is the customerSearchView id and
        // the message ends with that view's resource name. The error is thrown instead of
        // returning a partly bound view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onItemClick(SpecificPriceCustomerDto customer) {
        // Stores the choice before the query text changes, so the view model already holds the
        // customer when listeners react to the new text.
        getCustomerSearchViewModel().customer = customer;
        // Shows "first last" with a space between; a null name prints as "null" through %s.
        // Passing false keeps the query from being submitted.
        binding.customerSearchView.setQuery(
                String.format("%s %s", customer.getFirstName(), customer.getLastName()), false);
        RecyclerView.Adapter adapter = binding.recyclerView.getAdapter();
        // Removal is skipped when the list holds any other adapter or none at all.
        if (adapter instanceof SpecificPriceCustomerAdapter) {
            ((SpecificPriceCustomerAdapter) adapter).removeItem(customer);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Toolbar toolbar = binding.toolbar;
        toolbar.inflateMenu(com.melvirix.assistant.prestashop.R.menu.fragment_product_edit_specific_price_customer_search);
        // The navigation and menu listeners receive this fragment, so they can act on it and its
        // view models.
        toolbar.setNavigationOnClickListener(new ToolbarBackClickListener(this));
        toolbar.setOnMenuItemClickListener(new CustomerSearchMenuListener(this));

        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        SpecificPriceCustomerAdapter adapter = new SpecificPriceCustomerAdapter();
        // Pointing the adapter's listener at this fragment is what routes row clicks to
        // onItemClick.
        adapter.listener = this;
        recyclerView.setAdapter(adapter);

        SearchView searchView = binding.customerSearchView;
        // Text changes and closing the search field are each handled by their own listener object,
        // both bound to this fragment.
        searchView.setOnQueryTextListener(new ProductSearchListener(this));
        searchView.setOnCloseListener(new CustomerSearchQueryListener(this));

        MiscUtils.setTouchListenerRecursively(view);
    }

    public ProductSpecificPriceCustomerSearchFragment() {
        // The shared view model is scoped to the activity, so the edit screens use the same instance.
        final class SharedViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ComponentActivity activity = requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
                String canonicalName = ProductSpecificPriceEditSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // The key follows the default-key form used by ViewModelProvider.get(Class), so
                // this lookup finds the same instance as a plain class-based get on the activity's
                // store.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, ProductSpecificPriceEditSharedViewModel.class);
                return (ProductSpecificPriceEditSharedViewModel) viewModel;
            }

            SharedViewModelInitializer() {
                super(0);
            }
        }
        sharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());

        // The view model comes from MiscUtils.getFragmentViewModel with this fragment as owner, so
        // it is separate from the shared, activity-scoped one.
        final class CustomerSearchViewModelInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (ProductSpecificPriceCustomerSearchViewModel) MiscUtils.getFragmentViewModel(
                        ProductSpecificPriceCustomerSearchFragment.this,
                        ProductSpecificPriceCustomerSearchViewModel.class, null, 2);
            }

            CustomerSearchViewModelInitializer() {
                super(0);
            }
        }
        customerSearchViewModel = LazyKt.lazy(new CustomerSearchViewModelInitializer());
    }

    public final ProductSpecificPriceCustomerSearchViewModel getCustomerSearchViewModel() {
        // The first call creates the view model through the initializer; later calls return that
        // same instance.
        return (ProductSpecificPriceCustomerSearchViewModel) customerSearchViewModel.getValue();
    }
}
