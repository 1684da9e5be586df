/*
 * Updates the customization-field edit screen for each save state it receives. Loading shows the
 * fragment's loading state. Success shows a saved message, switches the toolbar to the edit title
 * with the delete action visible, rebuilds the view model's field record around the product id and
 * the current field id, and then hides the loading state. Failure hides the loading state and
 * shows the error. The fragment is held for this observer's whole life and used on every call.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.view.ProductCustomizationFieldEditFragment;
import com.melvirix.assistant.ui.products.edit.tabs.basic.options.customizationFields.edit.viewModel.ProductCustomizationFieldEditViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CustomizationFieldStateObserver extends Lambda implements Function1 {
    public final ProductCustomizationFieldEditFragment fragment;

    public CustomizationFieldStateObserver(ProductCustomizationFieldEditFragment productCustomizationFieldEditFragment) {
        super(1);
        this.fragment = productCustomizationFieldEditFragment;
    }

    @Override
    public Object invoke(Object o) {
        // Only Loading, Success and Failure are handled; any other Result2 subtype leaves the
        // screen untouched.
        Result2 result2 = (Result2) o;
        Intrinsics.checkNotNullParameter(result2, "state");
        if (result2 instanceof Result2.Loading) {
            // Loading has no view lookup, so it runs even while the fragment has no view.
            ProductCustomizationFieldEditFragment.showLoadingState(this.fragment);
        } else if (result2 instanceof Result2.Success) {
            ProductCustomizationFieldEditFragment productCustomizationFieldEditFragment = this.fragment;
            View view = productCustomizationFieldEditFragment.getView();
            // getView is null once the fragment's view is gone; the message is skipped then, but
            // the toolbar and view model are still updated.
            if (view != null) {
                String string = productCustomizationFieldEditFragment.getString(R.string.changes_has_been_successfully_saved);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.changes_has_been_successfully_saved)");
                UiMessages.showSnackbar(view, string, 0, null, 0, 28);
            }
            Intrinsics.checkNotNullParameter(productCustomizationFieldEditFragment, "<this>");
            // After a successful save the toolbar takes the edit title and the delete action
            // becomes visible, whatever it showed before.
            productCustomizationFieldEditFragment.toolbarHelper.getTitle(productCustomizationFieldEditFragment).setText(R.string.edit_customization_field);
            productCustomizationFieldEditFragment.getToolbar(productCustomizationFieldEditFragment).getMenu().findItem(R.id.action_delete).setVisible(true);
            ProductCustomizationFieldEditViewModel viewModel = productCustomizationFieldEditFragment.getViewModel();
            CustomizationFieldDto customizationFieldDto = viewModel.customizationFieldDto;
            // A Success must come only after the view model's record is set; otherwise the next
            // branch throws and the loading state is never hidden.
            if (customizationFieldDto != null) {
                // Only the product id carries over from the old record; the id comes from the view
                // model and the remaining three fields are passed as null.
                viewModel.customizationFieldDto = new CustomizationFieldDto(customizationFieldDto.getProductId(), viewModel.getCustomizationFieldId(), null, null, null, 28);
                productCustomizationFieldEditFragment.hideLoadingState();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customizationFieldDto");
                throw null;
            }
        } else if (result2 instanceof Result2.Failure) {
            ProductCustomizationFieldEditFragment productCustomizationFieldEditFragment2 = this.fragment;
            Throwable throwable = ((Result2.Failure) result2).throwable;
            // Loading is hidden before the error is shown, and this happens even when there is no
            // view to show it on.
            productCustomizationFieldEditFragment2.hideLoadingState();
            View view2 = productCustomizationFieldEditFragment2.getView();
            if (view2 != null) {
                UiMessages.showErrorSnackbar(view2, throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
