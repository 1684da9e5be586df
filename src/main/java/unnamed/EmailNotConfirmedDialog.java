/*
 * Tells the user their email is not confirmed and offers to send the activation email again.
 * Cancel and Send are the negative and positive buttons of the simple dialog layout. While a
 * resend is loading, applyEnabledState locks both buttons and cancellation and animates the layout
 * change. Dismissal is reported to a listener taken from the parent fragment, and the view model
 * is fetched lazily on first use.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.auth.signIn.EmailIsNotConfirmedViewModel;

import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.transition.TransitionSet;
import androidx.transition.ChangeBounds;

public final class EmailNotConfirmedDialog extends BaseDialogFragment {
    public Listener listener;

    public interface Listener {
        void onDismissed();
        void onResendRequested();
    }

    public final DialogViewBinder binding = new DialogViewBinder();
    /**
     * The lambda runs once, on the first access to viewModel, and fetches the view model scoped to
     * this fragment.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer());
    public static final int UNSET = 0;

    public EmailNotConfirmedDialog() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    /**
     * While loading, setCancelable and both buttons get false, so neither send nor cancel can fire again
     * until loading ends.
     */
    public static final void applyEnabledState(EmailNotConfirmedDialog dialog, boolean isLoading) {
        boolean enabled = !isLoading;
        dialog.setCancelable(enabled);
        dialog.getSendButton(dialog).setEnabled(enabled);
        dialog.getCancelButton(dialog).setEnabled(enabled);
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        // requireView throws if there is no view, so this may only be called between onViewCreated
        // and onDestroyView.
        ViewGroup layout = (ViewGroup) dialog.requireView();
        // Bounds changes and alpha changes are animated together over AnimationConstants.DURATION.
        // The changes that SendMessageTransition applies to the layout are what get animated.
        TransitionSet transitionSet = new TransitionSet();
        transitionSet.setDuration(AnimationConstants.DURATION);
        transitionSet.addTransition(new ChangeBounds());
        transitionSet.addTransition(new AlphaTransition());
        UiTransitionsKt.beginTransitionWithDefaults(layout, transitionSet, false, new SendMessageTransition(dialog, isLoading));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "<this>");
        binding.getTitleView(this).setText(R.string.email_is_not_confirmed);
        Intrinsics.checkNotNullParameter(this, "<this>");
        TextView messageView = binding.getMessageView(this);
        // The message reads "sent-text. send-again-question", using the same "%s. %s" joining as
        // the confirmation dialog.
        String message = String.format("%s. %s", Arrays.copyOf(new Object[]{
                getString(R.string.email_has_been_sent_for_account_activation),
                getString(R.string.send_again_with_question_mark)}, 2));
        Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(this, *args)");
        messageView.setText(message);

        // Cancel maps to the negative button and Send to the positive button, through the two
        // helpers below.
        this.getCancelButton(this).setText(R.string.cancel);
        this.getCancelButton(this).setOnClickListener(new EmailNotConfirmedCancelListener(this));
        this.getSendButton(this).setText(R.string.send);
        this.getSendButton(this).setOnClickListener(new EmailNotConfirmedSendListener(this));
    }

    /**
     * The button is looked up on the fragment passed in, not on this, and a null fg fails the
     * parameter check.
     */
    public Button getCancelButton(BaseDialogFragment fg) {
        Intrinsics.checkNotNullParameter(fg, "<this>");
        return binding.getNegativeButton(fg);
    }

    public Button getSendButton(BaseDialogFragment fg) {
        Intrinsics.checkNotNullParameter(fg, "<this>");
        return binding.getPositiveButton(fg);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // super runs first, then the listener is told. With no listener, dismissal is silent.
        super.onDismiss(dialog);
        Listener l = listener;
        if (l != null) {
            l.onDismissed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only when the parent fragment implements Listener, otherwise null, which turns the listener calls into
        // no-ops.
        listener = getParentFragment() instanceof Listener ? (Listener) getParentFragment() : null;
    }

    /**
     * This initializer sits behind the viewModel Lazy and so runs at most once per dialog
     * instance.
     */
    private final class ViewModelInitializer extends Lambda implements Function0 {
        @Override
        public Object invoke() {
            return (EmailIsNotConfirmedViewModel) MiscUtils.getFragmentViewModel(EmailNotConfirmedDialog.this, EmailIsNotConfirmedViewModel.class, null, 2);
        }

        ViewModelInitializer() {
            super(0);
        }
    }
}
