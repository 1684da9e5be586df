/*
 * Function run on a ConstraintLayout inside a transition block. It makes the send-message
 * fragment's progress view fully transparent.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.view.SendOrderMessageFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FadeOutTransitionAction extends Lambda implements Function1 {
    public final SendOrderMessageFragment fragment;

    public FadeOutTransitionAction(SendOrderMessageFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The layout receiver is only null-checked and is not changed; the alpha change goes to
        // the view held by the fragment's binding.
        Intrinsics.checkNotNullParameter((ConstraintLayout) obj, "$this$withTransition");
        SendOrderMessageBinding binding = fragment.binding;
        if (binding != null) {
            binding.progressView.setAlpha(0.0f);
            return Unit.INSTANCE;
        }
        // An unset binding means the fragment's views are not created yet, so this throws instead
        // of returning.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
