/*
 * Renders the product-details screen from each Result2 state. Loading shows progress. Success
 * without a stored product starts one refresh, or shows a placeholder if a refresh is already
 * under way. Success with a product copies its name and URL to the view model, then either shows
 * the full details or, when they are incomplete, refreshes. Failure stops the swipe-refresh
 * spinner and falls back to any product the state still carries, showing the error as a
 * placeholder or a snackbar.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.melvirix.assistant.ui.products.details.ProductDetailsFragment;
import com.melvirix.assistant.ui.products.details.ProductDetailsViewModel;
import com.melvirix.extensions_android.components.ui.ContentManager;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDetailsStateHandler extends Lambda implements Function1 {
    public final ProductDetailsFragment fragment;

    public ProductDetailsStateHandler(ProductDetailsFragment productDetailsFragment) {
        super(1);
        this.fragment = productDetailsFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 uiState = (Result2) obj;
        Intrinsics.checkNotNullParameter(uiState, "state");
        if (uiState instanceof Result2.Loading) {
            ProductDetailsFragment baseFragment = this.fragment;
            // getContentManager can return null; each use in this handler is null-checked and
            // skipped in that case.
            ContentManager contentManager = baseFragment.getContentManager();
            if (contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (uiState instanceof Result2.Success) {
            ProductDetailsFragment productDetailsFragment = this.fragment;
            // Success data is a BundleWrapper whose value is the stored ProductDetails, or null
            // when nothing is stored yet.
            ProductDetails productDetails = (ProductDetails) ((BundleWrapper) ((Result2.Success) uiState).data).value;
            MenuItem menuItem = productDetailsFragment.shareMenuItem;
            if (menuItem != null) {
                // Sharing is hidden first and turned back on below only when complete details are
                // bound.
                menuItem.setVisible(false);
            }
            if (productDetails == null) {
                // The loading flag stops a refresh loop: the first empty success sets it and calls
                // refreshProduct, and an empty success that arrives while it is set shows the
                // placeholder instead.
                if (productDetailsFragment.getViewModel().loading) {
                    ContentManager contentManager = productDetailsFragment.getContentManager();
                    if (contentManager != null) {
                        ContentManager.showPlaceholder(contentManager, null, null, 1);
                    }
                } else {
                    productDetailsFragment.getViewModel().loading = true;
                    productDetailsFragment.refreshProduct();
                }
            } else {
                // Name and product URL are copied to the view model even when the details are
                // incomplete.
                // A product stored from the products list has no URL yet (the share action checks it).
                productDetailsFragment.getViewModel().productName = productDetails.productName;
                ProductDetailsViewModel viewModel = productDetailsFragment.getViewModel();
                String str = productDetails.url;
                Objects.requireNonNull(viewModel);
                viewModel.productUrl = str;
                // Only complete details switch the screen to content; incomplete ones leave the
                // current view and ask refreshProduct for the rest.
                if (productDetails.isComplete) {
                    ContentManager contentManager = productDetailsFragment.getContentManager();
                    if (contentManager != null) {
                        ContentManager.showContent(contentManager, null, null, 3);
                    }
                    // The data is bound before the button runnable is posted and before sharing
                    // becomes visible.
                    productDetailsFragment.bindProductData(productDetails);
                    ProductDetailsBinding binding = productDetailsFragment.binding;
                    if (binding == null) {
                        // binding is a late-initialized property; if it was never set this throws
                        // before any view is touched.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // View.post runs ProductDetailsFabRunnable later on the UI thread rather than
                    // inside this state callback.
                    binding.editProductButton.post(new ProductDetailsFabRunnable(productDetailsFragment));
                    MenuItem menuItem2 = productDetailsFragment.shareMenuItem;
                    if (menuItem2 != null) {
                        menuItem2.setVisible(true);
                    }
                } else {
                    productDetailsFragment.refreshProduct();
                }
            }
        } else if (uiState instanceof Result2.Failure) {
            ProductDetailsFragment productDetailsFragment2 = this.fragment;
            Throwable error = ((Result2.Failure) uiState).error;
            // A failure may still carry a BundleWrapper; its product, if any, is used as a
            // fallback so cached details can stay on screen.
            BundleWrapper bundleWrapper = (BundleWrapper) uiState.getData();
            ProductDetails productDetails2 = bundleWrapper != null ? (ProductDetails) bundleWrapper.value : null;
            ProductDetailsBinding binding = productDetailsFragment2.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The pull-to-refresh spinner is stopped in every failure case, before choosing what
            // to show.
            binding.swipeRefreshLayout.setRefreshing(false);
            if (productDetails2 == null) {
                ContentManager contentManager = productDetailsFragment2.getContentManager();
                if (contentManager != null) {
                    // With no cached product, the placeholder receives a
                    // ProductDetailsErrorPlaceholderHandler built from 0 and the error, and the
                    // share item is left as it was.
                    ContentManager.showPlaceholder(contentManager, null, new ProductDetailsErrorPlaceholderHandler(0, error), 1);
                }
            } else {
                // The cached product is bound even when incomplete, before deciding between
                // content and placeholder.
                productDetailsFragment2.bindProductData(productDetails2);
                if (productDetails2.isComplete) {
                    ContentManager contentManager = productDetailsFragment2.getContentManager();
                    if (contentManager != null) {
                        ContentManager.showContent(contentManager, null, null, 3);
                    }
                    ProductDetailsBinding binding2 = productDetailsFragment2.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding2.editProductButton.post(new ProductDetailsRunnable(productDetailsFragment2));
                    View view = productDetailsFragment2.getView();
                    if (view != null) {
                        // Complete cached details stay visible and the error appears as a
                        // snackbar; it is skipped when the fragment has no view.
                        UiMessages.showErrorSnackbar(view, error, null, 0, 12);
                    }
                    MenuItem menuItem3 = productDetailsFragment2.shareMenuItem;
                    if (menuItem3 != null) {
                        menuItem3.setVisible(true);
                    }
                } else {
                    ContentManager contentManager = productDetailsFragment2.getContentManager();
                    if (contentManager != null) {
                        // Incomplete cached details get a placeholder whose handler is built from
                        // 1 and the error, and sharing is hidden.
                        ContentManager.showPlaceholder(contentManager, null, new ProductDetailsErrorPlaceholderHandler(1, error), 1);
                    }
                    MenuItem menuItem4 = productDetailsFragment2.shareMenuItem;
                    if (menuItem4 != null) {
                        menuItem4.setVisible(false);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
