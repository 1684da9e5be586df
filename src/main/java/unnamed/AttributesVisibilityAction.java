/*
 * Reacts to a state whose data holds an integer by reshaping the fragment's selected-attributes
 * layout. A null integer counts as 0. A value below 1 runs SelectedAttributesLayoutAction, and 1
 * or more runs SelectAttributesAction with that value. If the layout is visible, the action runs
 * through a transition. If not, it waits for the layout's next layout pass. Each branch reads the
 * fragment's binding afresh, and a binding that was never set throws Kotlin's
 * uninitialized-property exception.
 */
package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.combinations.selectAttributes.view.SelectAttributesFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.transition.ChangeBounds;
import androidx.transition.Transition;

public final class AttributesVisibilityAction extends Lambda implements Function1 {
    /**
     * Fragment whose binding and layout every branch reads; it must outlive this callback.
     */
    public final SelectAttributesFragment fragment;

    public AttributesVisibilityAction(SelectAttributesFragment selectAttributesFragment) {
        super(1);
        this.fragment = selectAttributesFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result2 = (Result2) obj;
        // A null state fails here, before the fragment is touched.
        Intrinsics.checkNotNullParameter(result2, "state");
        SelectAttributesFragment selectAttributesFragment = this.fragment;
        Integer data = (Integer) result2.getData();
        // Missing data falls into the below-1 branch, the same as an explicit 0 or a negative
        // value.
        if (data == null) {
            data = 0;
        }
        int intValue = data.intValue();

        // For example, data 3 takes the else branch and passes 3 into SelectAttributesAction,
        // while null, 0 or -2 take this branch.
        if (intValue < 1) {
            EditSelectAttributesBinding editSelectAttributesBinding = selectAttributesFragment.binding;
            if (editSelectAttributesBinding == null) {
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (editSelectAttributesBinding.selectedAttributesLayout.getVisibility() == 0) {
                EditSelectAttributesBinding editSelectAttributesBinding2 = selectAttributesFragment.binding;
                if (editSelectAttributesBinding2 != null) {
                    // ChangeBounds animates size and position, and the listener lets the fragment
                    // follow the transition as it runs.
                    Transition transition = new ChangeBounds();
                    transition.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
                    transition.addListener(new SelectedAttributesTransitionListener(selectAttributesFragment));
                    MiscUtils.beginTransitionWithAction(editSelectAttributesBinding2.selectedAttributesLayout, transition, true, new SelectedAttributesLayoutAction(0, selectAttributesFragment));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                EditSelectAttributesBinding editSelectAttributesBinding3 = selectAttributesFragment.binding;
                if (editSelectAttributesBinding3 != null) {
                    // The layout is not visible, so the action is deferred until the layout is
                    // next laid out, without an animation.
                    MiscUtils.doOnNextLayout(editSelectAttributesBinding3.selectedAttributesLayout, new SelectedAttributesLayoutAction(1, selectAttributesFragment));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            EditSelectAttributesBinding editSelectAttributesBinding4 = selectAttributesFragment.binding;
            if (editSelectAttributesBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else if (editSelectAttributesBinding4.selectedAttributesLayout.getVisibility() == 0) {
                EditSelectAttributesBinding editSelectAttributesBinding5 = selectAttributesFragment.binding;
                if (editSelectAttributesBinding5 != null) {
                    // Here a fade is used instead of ChangeBounds, and no listener is attached.
                    Transition transition2 = new FadeTransition();
                    transition2.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
                    MiscUtils.beginTransitionWithDefaults(editSelectAttributesBinding5.selectedAttributesLayout, transition2, false, new SelectAttributesAction(0, intValue, selectAttributesFragment), 4);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                EditSelectAttributesBinding editSelectAttributesBinding6 = selectAttributesFragment.binding;
                if (editSelectAttributesBinding6 != null) {
                    // As in the hidden case above, the work waits for the next layout, and the
                    // integer value is still passed on.
                    MiscUtils.doOnNextLayout(editSelectAttributesBinding6.selectedAttributesLayout, new SelectAttributesAction(1, intValue, selectAttributesFragment));
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
