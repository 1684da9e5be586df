/*
 * Click listener that acts on the bottom sheet belonging to the selected product categories
 * behavior.
 */
package unnamed;

import android.view.View;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class ExpandBottomSheetListener implements View.OnClickListener
{
    public final SelectedProductCategoriesBottomSheetBehavior behavior;

    public ExpandBottomSheetListener(SelectedProductCategoriesBottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public final void onClick(View view) {
        SelectedProductCategoriesBottomSheetBehavior behavior = this.behavior;
        // On every click, looks up the BottomSheetBehavior attached to the sheet view in the
        // behavior's binding, then calls L with 3.
        BottomSheetBehavior.from(behavior.binding.content.bottomSheet).L(3);
    }
}
