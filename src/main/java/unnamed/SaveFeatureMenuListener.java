/*
 * Handles clicks on the save item of the product feature edit toolbar. It first checks the view
 * model's chosen feature and value, showing an error snackbar and stopping when one is missing. If
 * the model reports changes, it clears a blank custom value from the DTO, calls saveFeature and
 * observes the returned LiveData with a FeatureSavedObserver. Otherwise it navigates up without
 * saving.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.view.EditProductFeatureFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.features.transitions.edit.viewModel.EditProductFeatureViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Intercept save menu item click.
 */
public final class SaveFeatureMenuListener implements Toolbar.OnMenuItemClickListener {
    public final EditProductFeatureFragment fragment;

    public SaveFeatureMenuListener(EditProductFeatureFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        EditProductFeatureFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (menuItem.getItemId() != R.id.action_save) {
            // Returning false leaves other menu items unhandled by this listener.
            return false;
        }

        // A feature has to be chosen first
        Long featureId = fragment.getViewModel().getDtoFeatureId();
        // A null id passes this check; only an explicit 0 blocks saving.
        if (featureId != null && featureId.longValue() == 0L) {
            View view = fragment.getView();
            if (view != null) {
                String message = fragment.getString(R.string.choose_feature);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.choose_feature)");
                UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
            }
            // The click counts as handled even though nothing is saved. Without a view, no message
            // appears, but saving is still blocked.
            return true;
        }

        // Without a selected value the custom value must be filled in
        Long featureValueId = fragment.getViewModel().getDtoVariantId();
        if (featureValueId != null && featureValueId.longValue() == 0L) {
            String customValue = fragment.getViewModel().findFeatureValue();
            // isBlank also treats whitespace-only input as missing.
            if (customValue == null || StringsKt.isBlank(customValue)) {
                View view = fragment.getView();
                if (view != null) {
                    String message = fragment.getString(R.string.feature_value_required);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.feature_value_required)");
                    UiMessages.showSnackbar(view, message, R.attr.colorErrorSnackbar, null, 0, 24);
                }
                return true;
            }
        }

        if (fragment.getViewModel().isChanged()) {
            EditProductFeatureViewModel model = fragment.getViewModel();
            Long valueId = model.getDtoVariantId();
            // A null variant id counts as 0 and skips this step. A positive id with a blank custom
            // value drops the DTO's custom values, so only the selected value is sent.
            if ((valueId == null ? 0L : valueId.longValue()) > 0L) {
                String customValue = model.findFeatureValue();
                if (customValue == null || StringsKt.isBlank(customValue)) {
                    ProductFeatureSaveDto dto = model.productFeatureDto;
                    if (dto == null) {
                        // productFeatureDto is a Kotlin lateinit property, so reading it unset
                        // throws here and the following throw null is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("productFeatureDto");
                        throw null;
                    }
                    dto.setCustomValues(null);
                }
            }
            LiveData saveResult = model.saveFeature();
            // Runs SaveProductFeatureFunc and UpdateProductFeatureFunc after the repository load,
            // with AppSchedulers.io and main, and posts loading, success and failure into
            // saveResult.
            // FeatureSavedObserver reacts to the outcome posted above.
            fragment.observeState(saveResult, new FeatureSavedObserver(fragment));
        } else {
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            // With nothing changed, the screen is left through the fragment's NavController
            // instead of saving.
            NavController controller = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
            controller.navigateUp();
        }
        return true;
    }
}
