package unnamed;

import android.view.MenuItem;
import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Shows a save result in the selected-categories bottom sheet. Loading shows the progress view and
 * disables the save action. Success hides the progress view, enables save again and closes the
 * sheet. Failure hides the progress view, enables save and shows an error snackbar. Any other
 * Result2 type changes nothing.
 */
public final class SelectedCategoriesStateObserver extends Lambda implements Function1 {
    public final SelectedProductCategoriesBottomSheetBehavior behavior;

    public SelectedCategoriesStateObserver(SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior) {
        super(1);
        this.behavior = selectedProductCategoriesBottomSheetBehavior;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        Intrinsics.checkNotNullParameter(result2, "state");
        if (result2 instanceof Result2.Loading) {
            SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior = this.behavior;
            View progressView = selectedProductCategoriesBottomSheetBehavior.binding.partialProductCategoriesSelected.selectedCategoriesProgressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "binding.partialProductCategoriesSelected.selectedCategoriesProgressView");
            // 0 is View.VISIBLE. Disabling save while loading stops a second save from starting
            // before this one ends.
            progressView.setVisibility(0);
            MenuItem findItem = selectedProductCategoriesBottomSheetBehavior.binding.partialProductCategoriesSelected.toolbar.getMenu().findItem(com.melvirix.assistant.prestashop.R.id.action_save);
            // The menu may not hold the save item, so a missing item is skipped.
            if (findItem != null) {
                findItem.setEnabled(false);
            }
        } else if (result2 instanceof Result2.Success) {
            SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior2 = this.behavior;
            View progressView2 = selectedProductCategoriesBottomSheetBehavior2.binding.partialProductCategoriesSelected.selectedCategoriesProgressView;
            Intrinsics.checkNotNullExpressionValue(progressView2, "binding.partialProductCategoriesSelected.selectedCategoriesProgressView");
            // 4 is View.INVISIBLE, so the progress view keeps its space in the layout.
            progressView2.setVisibility(4);
            MenuItem findItem2 = selectedProductCategoriesBottomSheetBehavior2.binding.partialProductCategoriesSelected.toolbar.getMenu().findItem(com.melvirix.assistant.prestashop.R.id.action_save);
            if (findItem2 != null) {
                findItem2.setEnabled(true);
            }
            // Only success closes the sheet; after a failure it stays open so the user can try
            // again.
            selectedProductCategoriesBottomSheetBehavior2.hide();
        } else if (result2 instanceof Result2.Failure) {
            SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior3 = this.behavior;
            Throwable th = ((Result2.Failure) result2).throwable;
            View progressView3 = selectedProductCategoriesBottomSheetBehavior3.binding.partialProductCategoriesSelected.selectedCategoriesProgressView;
            Intrinsics.checkNotNullExpressionValue(progressView3, "binding.partialProductCategoriesSelected.selectedCategoriesProgressView");
            progressView3.setVisibility(4);
            MenuItem findItem3 = selectedProductCategoriesBottomSheetBehavior3.binding.partialProductCategoriesSelected.toolbar.getMenu().findItem(com.melvirix.assistant.prestashop.R.id.action_save);
            if (findItem3 != null) {
                findItem3.setEnabled(true);
            }
            // The fragment's view is null when its view is not created or has been destroyed; then
            // no snackbar is shown.
            View view = selectedProductCategoriesBottomSheetBehavior3.fragment.getView();
            if (view != null) {
                UiMessages.showErrorSnackbar(view, th, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
