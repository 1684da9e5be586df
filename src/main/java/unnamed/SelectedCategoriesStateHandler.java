/*
 * Reacts to a Result2 state for the selected-categories bottom sheet. A Success carrying true
 * starts observing the view model's selected categories, paired with their previous value, for the
 * behavior's fragment. A Success carrying false hides the sheet. A Failure shows its throwable in
 * an error snackbar. Any other Result2 kind does nothing, and every path returns Unit.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectedCategoriesStateHandler extends Lambda implements Function1 {
    public final SelectedProductCategoriesBottomSheetBehavior behavior;

    public SelectedCategoriesStateHandler(SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior) {
        super(1);
        this.behavior = selectedProductCategoriesBottomSheetBehavior;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result = (Result2) obj;
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Success) {
            // The data of a Success must be a Boolean; a null value or another type throws here.
            if (((Boolean) ((Result2.Success) result).data).booleanValue()) {
                SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior = this.behavior;
                MiscUtils.observeWithPrevious(selectedProductCategoriesBottomSheetBehavior.getViewModel().getSelectedCategories(), selectedProductCategoriesBottomSheetBehavior.fragment, new SelectedCategoriesStateObserver(selectedProductCategoriesBottomSheetBehavior));
            } else {
                this.behavior.hide();
            }
        } else if (result instanceof Result2.Failure) {
            View view = this.behavior.fragment.getView();
            // When the fragment has no view, for example after onDestroyView, the error is dropped
            // without a message.
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) result).throwable, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
