/*
 * Each state of the shop's settings live data decides which of the content manager's views the
 * screen shows. The view model's loadRequested flag lets an empty success start only one refresh
 * from the shop, so a later empty success shows the placeholder. show is the shared last step of
 * both the Success and Failure branches: it binds the settings, hides the save progress and
 * reveals the content.
 */
package unnamed;

import android.view.View;

import com.melvirix.extensions_android.components.ui.ContentManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.view.ProductQuantitySettingsEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.quantitySettings.viewModel.ProductQuantitySettingsEditViewModel;

/**
 * Shows the stored quantity settings of the shop: progress while loading; the settings when stored; with
 * none stored, one load from the shop, and the empty placeholder if still none; a failure keeps settings
 * shown so far (with the error in a snackbar), else shows the error placeholder.
 */
public final class QuantitySettingsObserver implements Function1<Result2<BundleWrapper<ProductQuantitySettings>>, Unit> {
    public final ProductQuantitySettingsEditFragment fragment;

    public QuantitySettingsObserver(ProductQuantitySettingsEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Result2<BundleWrapper<ProductQuantitySettings>> state) {
        ContentManager contentManager = fragment.getContentManager();
        ProductQuantitySettingsEditViewModel viewModel = fragment.getViewModel();
        BundleWrapper<ProductQuantitySettings> data = state.getData();
        // Settings count as absent when the state carries no wrapper or the wrapper's value is
        // null, and both the Success and Failure branches turn on that.
        ProductQuantitySettings settings = data == null ? null : data.value;
        if (state instanceof Result2.Loading) {
            // getContentManager can return null, so each call on it is guarded; the state is then
            // simply not shown.
            if (contentManager != null) {
                ContentManager.showProgress(contentManager, null, null, 1);
            }
        } else if (state instanceof Result2.Success) {
            if (settings != null) {
                show(settings, contentManager);
            } else if (!viewModel.loadRequested) {
                // The flag is set before the refresh so that an empty success after the refresh
                // falls through to the placeholder instead of refreshing again without end.
                viewModel.loadRequested = true;
                fragment.refreshQuantitySettings();
            } else if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, EmptyPlaceholderConfig.INSTANCE, 1);
            }
        } else if (state instanceof Result2.Failure) {
            if (settings != null) {
                View view = fragment.getView();
                // The error snackbar needs the fragment's view, but the kept settings are shown
                // again either way.
                if (view != null) {
                    UiMessages.showErrorSnackbar(view, state.getThrowable(), null, 0, 12);
                }
                show(settings, contentManager);
            } else if (contentManager != null) {
                ContentManager.showPlaceholder(contentManager, null, new RefreshErrorPlaceholderConfig(state.getThrowable()), 1);
            }
        }
        return Unit.INSTANCE;
    }

    public final void show(ProductQuantitySettings settings, ContentManager contentManager) {
        fragment.bindQuantitySettings(settings);
        fragment.hideProgress();
        if (contentManager != null) {
            ContentManager.showContent(contentManager, null, null, 3);
        }
    }
}
