/*
 * Slides a layout up as an alpha transition progresses. Once it is fully visible, a bounds-change
 * animation runs on the selected bar content while the selected count is written into its label.
 * The listener sets the translation on every alpha step, and the nested function is the body that
 * withTransition runs.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.transitions.selectCategories.selectedCategories.SelectedProductCategoriesBottomSheetBehavior;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

public final class SelectedCategoriesSheetCallback implements AlphaTransition.OnAlphaChangeListener {
    public final ConstraintLayout layout;
    public final SelectedProductCategoriesBottomSheetBehavior behavior;
    public final int count;

    public SelectedCategoriesSheetCallback(ConstraintLayout constraintLayout, SelectedProductCategoriesBottomSheetBehavior selectedProductCategoriesBottomSheetBehavior, int i) {
        this.layout = constraintLayout;
        this.behavior = selectedProductCategoriesBottomSheetBehavior;
        this.count = i;
    }

    @Override
    public void onAlphaChanged(float f) {
        ViewGroup viewGroup = layout;
        // The translation is height minus height times alpha: for a 200 px layout, alpha 0 gives
        // 200 (fully below), 0.5 gives 100, and 1 gives 0.
        viewGroup.setTranslationY(viewGroup.getHeight() - (layout.getHeight() * f));
        // The label update and bounds animation start only when alpha is exactly 1.0, so
        // intermediate frames never touch them.
        if (f == 1.0f) {
            ConstraintLayout content = behavior.binding.selectedBar.content;
            Transition transition = new ChangeBounds();
            transition.setInterpolator(AnimationDefaults.INTERPOLATOR);
            ViewTransitionsKt.withTransition(content, transition, false, new SelectedCountUpdater(behavior, count));
        }
    }

    public static final class SelectedCountUpdater extends Lambda implements Function1 {
        public final SelectedProductCategoriesBottomSheetBehavior behavior;
        public final int count;

        public SelectedCountUpdater(SelectedProductCategoriesBottomSheetBehavior behavior, int count) {
            super(1);
            this.behavior = behavior;
            this.count = count;
        }

        @Override
        public Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "$this$withTransition");
            SelectedProductCategoriesBottomSheetBehavior behavior = this.behavior;
            // The label text is the selected_count resource, formatted with the count captured
            // when the listener was built.
            behavior.binding.selectedBar.selectedCount.setText(behavior.fragment.getString(R.string.selected_count,
                    Integer.valueOf(count)));
            return Unit.INSTANCE;
        }
    }
}
