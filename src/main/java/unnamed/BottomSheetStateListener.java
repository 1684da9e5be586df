package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior;

/**
 * The selected categories' bottom sheet callback, which the behavior adds once the sheet's header is laid out.
 * The sheet's list reloads on its own when the chosen categories change (its source watches DbProductCategory),
 * so a change of the sheet's state asks for nothing.
 */
public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final SelectedProductCategoriesBottomSheetBehavior behavior;

    public BottomSheetStateListener(SelectedProductCategoriesBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
