/*
 * Shows and edits a product's SEO fields: friendly URL, meta title and meta description. An
 * activity-scoped shared view model, a fragment view model and three text watchers are created
 * lazily on first use. The fragment view model copies its product id from the shared one, so that
 * id must be set before the first access. onCreateView inflates the layout and binds every
 * required view by hand, throwing with the name of the first one absent. onActivityCreated then
 * observes the shared view model's merged live data through ProductSeoStateHandler.
 */
package com.melvirix.assistant.ui.products.edit.tabs.seo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.seo.viewModel.ProductEditSeoViewModel;
import com.melvirix.assistant.ui.products.edit.viewModel.ProductEditSharedViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.LazyKt;
import unnamed.FragmentProductEditSeoBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import unnamed.MiscUtils;
import unnamed.ProductSeoStateHandler;
import unnamed.SeoTextWatcher;
import unnamed.SeoTitleWatcher;
import unnamed.SeoUrlWatcher;
import unnamed.StateSavingFragment;
import unnamed.StringUtils2;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelProvider;

public final class ProductEditSeoFragment extends StateSavingFragment {

    public static final int COMPANION = 0;
    public static final int DEFAULT_KEY = 0;

    /**
     * Resolved from the activity, so every fragment of the edit screen sees the same instance;
     * first access needs an attached activity.
     */
    public final Lazy sharedViewModel;
    public final Lazy seoViewModel;
    /**
     * Each watcher is built with this fragment, and only when first read.
     */
    public final Lazy urlWatcher;
    public final Lazy contentWatcher;
    public final Lazy titleWatcher;

    /**
     * Assigned in onCreateView; it is not set before the view exists.
     */
    public FragmentProductEditSeoBinding binding;

    public ProductEditSeoFragment() {
        // Resolves the shared view model from the activity's ViewModelStore
        final class SharedViewModelInitializer extends Lambda implements Function0 {
            public SharedViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ComponentActivity activity = ProductEditSeoFragment.this.requireActivity();
                ViewModelStore store = activity.getViewModelStore();
                Factory factory = activity.getDefaultViewModelProviderFactory();
                // getCanonicalName returns null for local and anonymous classes, which cannot
                // serve as a store key.
                String canonicalName = ProductEditSharedViewModel.class.getCanonicalName();
                if (canonicalName == null) {
                    throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
                }
                // Builds the same key ViewModelProvider uses for get(Class), e.g. the prefix
                // followed by the full ProductEditSharedViewModel name, so this returns the
                // activity's default instance rather than a second copy.
                String key = StringUtils2.concat("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
                ViewModel viewModel = new ViewModelProvider(store, factory).get(key, ProductEditSharedViewModel.class);
                return (ProductEditSharedViewModel) viewModel;
            }
        }
        sharedViewModel = LazyKt.lazy(new SharedViewModelInitializer());
        final class SeoViewModelInitializer extends Lambda implements Function0 {
            public SeoViewModelInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                ViewModel viewModel = MiscUtils.getFragmentViewModel(ProductEditSeoFragment.this,
                        ProductEditSeoViewModel.class, null, 2);
                ProductEditSeoFragment fragment = ProductEditSeoFragment.this;
                ProductEditSeoViewModel model = (ProductEditSeoViewModel) viewModel;
                // checkNotNull throws if the shared view model has no product id yet. Reading
                // seoViewModel before the product id is known therefore fails.
                Long productId = fragment.getSharedViewModel().getProductId();
                Intrinsics.checkNotNull(productId);
                model.productId = productId;
                return model;
            }
        }
        seoViewModel = LazyKt.lazy(new SeoViewModelInitializer());
        final class ContentWatcherInitializer extends Lambda implements Function0 {
            public ContentWatcherInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new SeoTextWatcher(ProductEditSeoFragment.this);
            }
        }
        contentWatcher = LazyKt.lazy(new ContentWatcherInitializer());
        final class TitleWatcherInitializer extends Lambda implements Function0 {
            public TitleWatcherInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new SeoTitleWatcher(ProductEditSeoFragment.this);
            }
        }
        titleWatcher = LazyKt.lazy(new TitleWatcherInitializer());
        final class UrlWatcherInitializer extends Lambda implements Function0 {
            public UrlWatcherInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new SeoUrlWatcher(ProductEditSeoFragment.this);
            }
        }
        urlWatcher = LazyKt.lazy(new UrlWatcherInitializer());
    }

    /**
     * The first call runs SharedViewModelInitializer; later calls return the cached instance.
     */
    public final ProductEditSharedViewModel getSharedViewModel() {
        return (ProductEditSharedViewModel) sharedViewModel.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");

        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // view.
        View view = layoutInflater.inflate(R.layout.fragment_product_edit_seo, null, false);
        // missingId always holds the id being looked up, so the error names the first absent view
        // rather than a later one.
        int missingId = R.id.friendlyUrlEditText;
        TextInputEditText friendlyUrlEditText = (TextInputEditText) view.findViewById(R.id.friendlyUrlEditText);
        if (friendlyUrlEditText != null) {
            missingId = R.id.friendlyUrlTextInputLayout;
            TextInputLayout friendlyUrlTextInputLayout = (TextInputLayout) view.findViewById(R.id.friendlyUrlTextInputLayout);
            if (friendlyUrlTextInputLayout != null) {
                missingId = R.id.hintSearchEngineOptimizationTextView;
                TextView hintTextView = (TextView) view.findViewById(R.id.hintSearchEngineOptimizationTextView);
                if (hintTextView != null) {
                    missingId = R.id.metaContainerLayout;
                    ConstraintLayout metaContainerLayout = (ConstraintLayout) view.findViewById(R.id.metaContainerLayout);
                    if (metaContainerLayout != null) {
                        missingId = R.id.metaDescriptionEditText;
                        TextInputEditText metaDescriptionEditText = (TextInputEditText) view.findViewById(R.id.metaDescriptionEditText);
                        if (metaDescriptionEditText != null) {
                            missingId = R.id.metaDescriptionTextInputLayout;
                            TextInputLayout metaDescriptionTextInputLayout = (TextInputLayout) view.findViewById(R.id.metaDescriptionTextInputLayout);
                            if (metaDescriptionTextInputLayout != null) {
                                missingId = R.id.metaTitleEditText;
                                TextInputEditText metaTitleEditText = (TextInputEditText) view.findViewById(R.id.metaTitleEditText);
                                if (metaTitleEditText != null) {
                                    missingId = R.id.metaTitleTextInputLayout;
                                    TextInputLayout metaTitleTextInputLayout = (TextInputLayout) view.findViewById(R.id.metaTitleTextInputLayout);
                                    if (metaTitleTextInputLayout != null) {
                                        // The layout's root must be a NestedScrollView or this
                                        // cast throws ClassCastException. The same root is passed
                                        // to the binding twice, as root and as its scroll view.
                                        NestedScrollView root = (NestedScrollView) view;
                                        TextView titleTextView = (TextView) view.findViewById(R.id.searchEngineOptimizationTitleTextView);
                                        if (titleTextView != null) {
                                            FragmentProductEditSeoBinding binding = new FragmentProductEditSeoBinding(root,
                                                    friendlyUrlEditText, friendlyUrlTextInputLayout, hintTextView,
                                                    metaContainerLayout, metaDescriptionEditText,
                                                    metaDescriptionTextInputLayout, metaTitleEditText,
                                                    metaTitleTextInputLayout, root, titleTextView);
                                            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater)");

                                            this.binding = binding;
                                            if (binding == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }

                                            return root;
                                        }
                                        // Reached only when the title view is missing; the id is
                                        // updated so the message below names it.
                                        missingId = R.id.searchEngineOptimizationTitleTextView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:id/entry form, e.g. a missing meta title field yields
        // a message ending in id/metaTitleEditText.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Passes the whole inflated hierarchy to MiscUtils.setTouchListenerRecursively, starting
        // from the root.
        MiscUtils.setTouchListenerRecursively(view);
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        // Lets the superclass mark the lifecycle callback as handled.
        super.onActivityCreated(bundle);

        // The activity is attached by now, so this first read of the shared view model can resolve
        // it safely. The handler receives this fragment to apply each merged state.
        observeState(getSharedViewModel().getMergedLiveData(), new ProductSeoStateHandler(this));
    }
}
