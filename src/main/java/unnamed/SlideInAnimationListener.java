/*
 * Slides the layout up from below as the alpha value rises. When alpha reaches 1, it starts a
 * bounds-and-fade transition on the fragment's root view whose action writes the selected
 * attribute count into a text view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import androidx.transition.ChangeBounds;
import androidx.transition.TransitionSet;

public final class SlideInAnimationListener implements AlphaTransition.OnAlphaChangeListener {

    public final ConstraintLayout layout;
    public final SelectAttributesFragment fragment;
    public final int selectedCount;

    public SlideInAnimationListener(ConstraintLayout layout, SelectAttributesFragment fragment, int selectedCount) {
        this.layout = layout;
        this.fragment = fragment;
        this.selectedCount = selectedCount;
    }

    @Override
    public void onAlphaChanged(float alpha) {
        // The offset is height*(1-alpha): with a height of 200 and alpha 0.25 the view sits 150 px
        // down, and at alpha 1 it rests at 0.
        layout.setTranslationY(layout.getHeight() - layout.getHeight() * alpha);

        // This is an exact float comparison, so the transition starts only when a callback reports
        // exactly 1f, and it starts again on each such callback.
        if (alpha == 1f) {
            ConstraintLayout container = fragment.binding.rootView;
            TransitionSet transition = new TransitionSet();
            transition.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
            transition.addTransition(new ChangeBounds());
            transition.addTransition(new FadeTransition());
            MiscUtils.beginTransitionWithAction(container, transition, false, new SelectedCountUpdater(fragment, selectedCount));
        }
    }

    /**
     * Shows the number of selected attributes once the transition runs.
     */
    public static final class SelectedCountUpdater extends Lambda implements Function1 {

        public final SelectAttributesFragment fragment;
        public final int selectedCount;

        public SelectedCountUpdater(SelectAttributesFragment fragment, int selectedCount) {
            super(1);
            this.fragment = fragment;
            this.selectedCount = selectedCount;
        }

        @Override
        public Object invoke(Object o) {
            // The Object argument is ignored; only the count captured at construction is shown.
            fragment.binding.selectedAttributesTextView.setText(fragment.getString(R.string.selected_count, Integer.valueOf(selectedCount)));
            return Unit.INSTANCE;
        }
    }
}
