/*
 * Drives the product description editor's content area from a Result2 state. Loading shows
 * progress, Success shows a stored draft or loads the description, and Failure shows either the
 * content with an error snackbar or an error placeholder. Each UI call is skipped when the
 * fragment has no content manager or view. Where there is data, the draft text is written to the
 * view model before the screen is chosen.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.description.view.ProductDescriptionEditFragment;
import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductDescriptionStateHandler extends Lambda implements Function1 {
    public final ProductDescriptionEditFragment $fragment;

    public ProductDescriptionStateHandler(ProductDescriptionEditFragment productDescriptionEditFragment) {
        super(1);
        this.$fragment = productDescriptionEditFragment;
    }

    @Override
    public Object invoke(Object o) {
        Result2 result22 = (Result2) o;
        Intrinsics.checkNotNullParameter(result22, "state");
        if (result22 instanceof Result2.Loading) {
            int i = ProductDescriptionEditFragment.initialRequestCode;
            ContentManager contentManager = this.$fragment.getContentManager();
            if (contentManager != null) {
                // Progress is shown only if the content manager exists; without one this state has
                // no effect.
                ContentManager.showProgress(contentManager, null, null, 3);
            }
        } else if (result22 instanceof Result2.Success) {
            ProductDescriptionEditFragment productDescriptionEditFragment = this.$fragment;
            BundleWrapper bundleWrapper = (BundleWrapper) ((Result2.Success) result22).data;
            int i = ProductDescriptionEditFragment.initialRequestCode;
            // A null BundleWrapper value leads to loadDescription, while a non-null draft is shown
            // directly through ProductDescriptionViewUpdater.
            productDescriptionEditFragment.getViewModel().draftText = (String) bundleWrapper.value;
            if (productDescriptionEditFragment.getViewModel().draftText == null) {
                productDescriptionEditFragment.loadDescription();
            } else {
                ContentManager contentManager2 = productDescriptionEditFragment.getContentManager();
                if (contentManager2 != null) {
                    ContentManager.showContent(contentManager2, null, new ProductDescriptionViewUpdater(productDescriptionEditFragment), 1);
                }
            }
        } else if (result22 instanceof Result2.Failure) {
            ProductDescriptionEditFragment productDescriptionEditFragment2 = this.$fragment;
            Throwable th = ((Result2.Failure) result22).throwable;
            // A failure may still carry data; when it holds a non-null draft, that draft is kept
            // and shown, and the error appears only as a snackbar.
            BundleWrapper bundleWrapper2 = (BundleWrapper) result22.getData();
            if (bundleWrapper2 != null) {
                productDescriptionEditFragment2.getViewModel().draftText = (String) bundleWrapper2.value;
                if (productDescriptionEditFragment2.getViewModel().draftText != null) {
                    View view = productDescriptionEditFragment2.getView();
                    if (view != null) {
                        UiMessages.showErrorSnackbar(view, th, null, 0, 12);
                    }
                    ContentManager contentManager3 = productDescriptionEditFragment2.getContentManager();
                    if (contentManager3 != null) {
                        ContentManager.showContent(contentManager3, null, new ProductDescriptionViewUpdater(productDescriptionEditFragment2), 1);
                    }
                } else {
                    // Data present but with a null value: the view model's draft is set to null
                    // and a placeholder built with PlaceholderErrorHandler(0, th) replaces the
                    // content.
                    ContentManager contentManager4 = productDescriptionEditFragment2.getContentManager();
                    if (contentManager4 != null) {
                        ContentManager.showPlaceholder(contentManager4, null, new PlaceholderErrorHandler(0, th), 1);
                    }
                }
            } else {
                // With no data at all, the view model's draft is left untouched and the
                // placeholder is built with PlaceholderErrorHandler(1, th).
                ContentManager contentManager5 = productDescriptionEditFragment2.getContentManager();
                if (contentManager5 != null) {
                    ContentManager.showPlaceholder(contentManager5, null, new PlaceholderErrorHandler(1, th), 1);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
