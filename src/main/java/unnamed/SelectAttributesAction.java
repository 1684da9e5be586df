/*
 * Function run on a ConstraintLayout for the select-attributes fragment, with the branch chosen by
 * type. Type 0 writes the selected count into the fragment's selected-attributes text through the
 * selected_count string. Type 1 shows the layout fully transparent and starts a transition on the
 * content layout, using an alpha transition whose listener gets the layout, the fragment and the
 * count. Any other type throws NullPointerException through throw null.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.transition.TransitionSet;

public final class SelectAttributesAction extends Lambda implements Function1 {
    public final Object $tmp0;
    public final int $selectedCount;
    public final int type;

    public SelectAttributesAction(int type, int selectedCount, Object fragment) {
        super(1);
        this.type = type;
        this.$selectedCount = selectedCount;
        this.$tmp0 = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The layout is only checked for null; the text view comes from the fragment's
                // binding.
                Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "$this$withTransition");
                SelectAttributesFragment selectAttributesFragment = (SelectAttributesFragment) this.$tmp0;
                EditSelectAttributesBinding editSelectAttributesBinding = selectAttributesFragment.binding;
                // A binding not yet set throws Kotlin's UninitializedPropertyAccessException, so
                // the throw null after it is never reached.
                if (editSelectAttributesBinding != null) {
                    editSelectAttributesBinding.selectedAttributesTextView.setText(selectAttributesFragment.getString(com.melvirix.assistant.prestashop.R.string.selected_count, Integer.valueOf(this.$selectedCount)));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ConstraintLayout constraintLayout = (ConstraintLayout) obj;
                Intrinsics.checkNotNullParameter(constraintLayout, "it");
                // Visible so the layout takes part in layout passes, but at alpha 0 so it is drawn
                // fully transparent before the transition starts.
                constraintLayout.setVisibility(View.VISIBLE);
                constraintLayout.setAlpha(0.0f);
                EditSelectAttributesBinding editSelectAttributesBinding2 = ((SelectAttributesFragment) this.$tmp0).binding;
                if (editSelectAttributesBinding2 != null) {
                    ConstraintLayout constraintLayout2 = editSelectAttributesBinding2.contentLayout;
                    TransitionSet transitionSet = new TransitionSet();
                    SelectAttributesFragment selectAttributesFragment2 = (SelectAttributesFragment) this.$tmp0;
                    int selectedCount = this.$selectedCount;
                    // A new TransitionSet is made on each call with the shared default
                    // interpolator; the scene root is the binding's content layout, not the layout
                    // passed in.
                    transitionSet.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
                    AlphaTransition alphaTransition = new AlphaTransition();
                    alphaTransition.setAlphaListener(new SlideInAnimationListener(constraintLayout, selectAttributesFragment2, selectedCount));
                    transitionSet.addTransition(alphaTransition);
                    MiscUtils.beginTransitionWithAction(constraintLayout2, transitionSet, true, new AlphaFadeAction(constraintLayout));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                throw null;
        }
    }
}
