/*
 * Click handler for the product edit screen that starts an alpha transition on the binding's
 * content frame. The transition carries a listener, and the begin call takes an end callback. Both
 * are given the fragment, so follow-up work can run as the fade proceeds and when it finishes.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.melvirix.assistant.ui.products.edit.view.ProductEditFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.transition.TransitionSet;

public final class EditFragmentClickListener implements View.OnClickListener {
    public final ProductEditFragment fragment;

    public EditFragmentClickListener(ProductEditFragment fragment) {this.fragment = fragment;}

    @Override
    public final void onClick(View view) {
        final ProductEditFragment fragment = this.fragment;
        int i = ProductEditFragment.defaultId;
        Intrinsics.checkNotNullParameter(fragment, "this$0");


        ProductEditBinding2 productEditBinding2 = fragment.binding;
        // The binding must exist, that is, the fragment's view must have been created; a click
        // after it is cleared throws instead of animating.
        if (productEditBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FrameLayout content = productEditBinding2.content;
        TransitionSet transitionSet = new TransitionSet();
        AlphaTransition alphaTransition = new AlphaTransition();
        // Uses the shared default interpolator, so this fade follows the same timing curve as
        // other transitions built from that constant.
        alphaTransition.interpolator = AnimationConstants.DEFAULT_INTERPOLATOR;

        alphaTransition.listener = new AlphaTransitionListener(fragment);
        transitionSet.addTransition(alphaTransition);
        MiscUtils.beginTransition(content, transitionSet, true,
                new TransitionEndCallback(fragment));
    }
}
