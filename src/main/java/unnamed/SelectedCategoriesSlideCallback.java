/*
 * Alpha-change listener that moves the selected-categories layout down by its own height times the
 * reported value, and hides it when the value reaches exactly 1.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedCategoriesSlideCallback implements AlphaTransition.OnAlphaChangeListener {
	public final SelectedProductCategoriesBottomSheetBehavior behavior;

	public SelectedCategoriesSlideCallback(
		SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior) {
		this.behavior = selectedProductCategoriesBottomSheetBehavior;
	}

	@Override
	public void onAlphaChanged(float f) {
		ViewGroup constraintLayout = this.behavior.binding.partialProductCategoriesSelected.selectedCategoriesLayout;
		// Example: for a layout 300 px high, 0.5 moves it 150 px down and 1.0 moves it down its
		// full height.
		constraintLayout.setTranslationY(((float) constraintLayout.getHeight()) * f);
		// Only the exact value 1.0 hides the layout, so a sequence that stops short of 1 leaves it
		// visible.
		if (f == 1.0f) {
			View constraintLayout2 = this.behavior.binding.partialProductCategoriesSelected.selectedCategoriesLayout;
			Intrinsics.checkNotNullExpressionValue(constraintLayout2, "binding.partialProductCategoriesSelected.selectedCategoriesLayout");
			constraintLayout2.setVisibility(4);
		}
	}
}
