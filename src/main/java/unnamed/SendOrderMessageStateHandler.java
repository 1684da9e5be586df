/*
 * Reacts to each Result2 state of sending an order message. Loading shows the progress view and
 * fades the content in with an alpha transition; Success navigates up; Failure hides the progress
 * view, fades out with an end listener and shows the error in a snackbar. Any other state is
 * ignored. The branches read the fragment's binding, so the handler must only be called after that
 * binding is set.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.view.SendOrderMessageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;
import androidx.navigation.NavController;

public final class SendOrderMessageStateHandler extends Lambda implements Function1 {

    public SendOrderMessageStateHandler(SendOrderMessageFragment sendOrderMessageFragment) {
        super(1);
        this.fragment = sendOrderMessageFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 result = (Result2) obj;
        Intrinsics.checkNotNullParameter(result, "state");
        if (result instanceof Result2.Loading) {
            SendOrderMessageFragment sendOrderMessageFragment = this.fragment;
            SendOrderMessageBinding sendOrderMessageBinding = sendOrderMessageFragment.binding;
            // A null binding throws an UninitializedPropertyAccessException named binding, and the
            // throw null after it is never reached; each later binding read repeats this check.
            if (sendOrderMessageBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View view = sendOrderMessageBinding.progressView;
            Intrinsics.checkNotNullExpressionValue(view, "binding.progressView");
            view.setVisibility(View.VISIBLE);

            SendOrderMessageBinding sendOrderMessageBinding2 = sendOrderMessageFragment.binding;
            if (sendOrderMessageBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View view2 = sendOrderMessageBinding2.contentView;
            // The content view is made visible at alpha 0, so it already takes its layout space
            // while fully transparent when the transition begins.
            Intrinsics.checkNotNullExpressionValue(view2, "");
            view2.setVisibility(View.VISIBLE);
            view2.setAlpha(0.0f);
            SendOrderMessageBinding sendOrderMessageBinding3 = sendOrderMessageFragment.binding;
            if (sendOrderMessageBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout = sendOrderMessageBinding3.container;
            // Only alpha changes inside the container are animated, using the shared default
            // interpolator; FadeInTransitionAction is passed to the helper together with the set.
            TransitionSet transitionSet = new TransitionSet();
            Transition alphaTransition = new AlphaTransition();
            alphaTransition.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
            transitionSet.addTransition(alphaTransition);
            MiscUtils.beginTransitionWithDefaults(constraintLayout, transitionSet, false, new FadeInTransitionAction(sendOrderMessageFragment), 4);
        } else if (result instanceof Result2.Success) {
            NavController findNavController = NavHostFragment.findNavController(this.fragment);
            // On success the screen leaves by moving up to the previous destination.
            findNavController.navigateUp();
        } else if (result instanceof Result2.Failure) {
            SendOrderMessageFragment sendOrderMessageFragment2 = this.fragment;
            SendOrderMessageBinding sendOrderMessageBinding4 = sendOrderMessageFragment2.binding;
            if (sendOrderMessageBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            View view3 = sendOrderMessageBinding4.progressView;
            Intrinsics.checkNotNullExpressionValue(view3, "binding.progressView");
            // GONE removes the progress view from the layout, not just from sight.
            view3.setVisibility(View.GONE);
            SendOrderMessageBinding sendOrderMessageBinding5 = sendOrderMessageFragment2.binding;
            if (sendOrderMessageBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ConstraintLayout constraintLayout2 = sendOrderMessageBinding5.container;
            TransitionSet transitionSet2 = new TransitionSet();
            Transition alphaTransition2 = new AlphaTransition();
            alphaTransition2.setInterpolator(AnimationConstants.DEFAULT_INTERPOLATOR);
            transitionSet2.addTransition(alphaTransition2);
            // Unlike the loading branch, this set also carries a TransitionEndListener for the
            // fragment, which is called back when the transition ends.
            transitionSet2.addListener(new TransitionEndListener(sendOrderMessageFragment2));
            MiscUtils.beginTransitionWithDefaults(constraintLayout2, transitionSet2, false, new FadeOutTransitionAction(sendOrderMessageFragment2), 4);
            View view4 = this.fragment.getView();
            // The snackbar needs a view to attach to; with no view the error is not shown here,
            // and both paths return Unit.
            if (view4 != null) {
                UiMessages.showErrorSnackbar(view4, ((Result2.Failure) result).throwable, null, 0, 12);
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public final SendOrderMessageFragment fragment;
}
