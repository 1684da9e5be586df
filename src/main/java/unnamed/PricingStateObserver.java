/*
 * Receives each Result2 state and updates the edit fragment. Loading shows the progress view over
 * a translucent background and disables the toolbar's save item. Success replaces the view model's
 * pending settings and hides progress. Failure hides progress and shows an error snackbar only if
 * the fragment still has a view. A Loading result that arrives while the fragment's binding is
 * null throws, whereas Failure just skips the snackbar when there is no view. Every branch returns
 * Unit, and any other kind of Result2 is ignored.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.melvirix.assistant.core.components.ui.views.ProgressView;
import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.view.ProductPricingSettingsEditFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Maps each result of the save to pricing screen state: progress while saving, the saved edits
 * dropped on success (the screen shows the stored settings), and a snackbar on failure.
 */
public final class PricingStateObserver extends Lambda implements Function1 {
    public final ProductPricingSettingsEditFragment fragment;

    public PricingStateObserver(ProductPricingSettingsEditFragment productPricingSettingsEditFragment) {
        super(1);
        this.fragment = productPricingSettingsEditFragment;
    }

    @Override
    public Object invoke(Object o) {
        Result2 result = (Result2) o;
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Loading) {
            PricingSettingsBinding pricingSettingsBinding = this.fragment.binding;
            if (pricingSettingsBinding != null) {
                ProgressView progressView = pricingSettingsBinding.progressView;
                Context context = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                // The translucent color is resolved from a theme attribute through the fragment's
                // context, so it follows the current theme.
                progressView.setBackgroundColor(MiscUtils.resolveThemeColor(context, R.attr.colorTranslucent));
                Intrinsics.checkNotNullExpressionValue(progressView, "");
                progressView.setVisibility(View.VISIBLE);
                PricingSettingsBinding pricingSettingsBinding2 = this.fragment.binding;
                if (pricingSettingsBinding2 != null) {
                    // Disabling the save item keeps it from being tapped again while loading is
                    // shown.
                    pricingSettingsBinding2.toolbar.getMenu().findItem(R.id.action_save).setEnabled(false);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else if (result instanceof Result2.Success) {
            ProductPricingSettingsEditFragment productPricingSettingsEditFragment = this.fragment;
            // The edits held in the view model are replaced with a fresh ProductPricingSettingsDto
            // built from null and 1.
            productPricingSettingsEditFragment.getPricingSettingsViewModel().pricingSettingsDto = new ProductPricingSettingsDto(null, 1);
            productPricingSettingsEditFragment.hideProgress();
        } else if (result instanceof Result2.Failure) {
            ProductPricingSettingsEditFragment productPricingSettingsEditFragment2 = this.fragment;
            Throwable th = result.getThrowable();
            productPricingSettingsEditFragment2.hideProgress();
            View view = productPricingSettingsEditFragment2.getView();
            // getView is null once the fragment's view is gone; in that case the failure only
            // hides progress.
            if (view != null) {
                UiMessages.showErrorSnackbar(view, th, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
