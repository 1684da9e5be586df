package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior;

/**
 * Follows the selected categories' bottom sheet: each time it is pulled up, its list of chosen categories is asked
 * for again at the current position, so choices made on the categories list show.
 */
public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {
    public final SelectedProductCategoriesBottomSheetBehavior behavior;

    public BottomSheetStateListener(SelectedProductCategoriesBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.submitSelectedPosition();
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
    }
}
