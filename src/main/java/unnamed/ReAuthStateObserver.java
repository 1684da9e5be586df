/*
 * Updates the reauthentication dialog for each state of the sign-in result. Loading disables the
 * inputs and runs the transition with true. Success tells the result listener, if any, the pending
 * action and then dismisses the dialog. Failure re-enables the inputs, runs the transition with
 * false and shows an error toast. Any other state changes nothing.
 */
package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateDialog$Companion$Action;

public final class ReAuthStateObserver extends Lambda implements Function1 {
    public final ReAuthDialogFragment fragment;


    @Override
    public Object invoke(Object o)
    {
        Result2 state = (Result2)o;
        Intrinsics.checkNotNullParameter(state, "state");
        if(state instanceof Result2.Loading)
        {
            ReAuthDialogFragment dialog = this.fragment;
            int flag = ReAuthDialogFragment.DEFAULT_FLAG;
            dialog.setInputsEnabled(false);
            dialog.runWithTransition(new SignInTransitionAction(dialog, true));
            return Unit.INSTANCE;
        }
        if(state instanceof Result2.Success)
        {
            ReAuthDialogFragment dialog = this.fragment;
            ReAuthDialogFragment.ReAuthResultListener listener = dialog.listener;
            if(listener != null)
            {
                // With a listener attached, the action must have been set, or Kotlin's
                // uninitialized property exception is thrown before the dialog is dismissed.
                ReAuthenticateDialog$Companion$Action action = dialog.action;
                if(action == null)
                {
                    Intrinsics.throwUninitializedPropertyAccessException("action");
                    throw null;
                }
                listener.onReauthAction(action);
            }
            // Dismissal happens whether or not a listener is attached.
            this.fragment.dismissDialog();
            return Unit.INSTANCE;
        }
        if(state instanceof Result2.Failure)
        {
            ReAuthDialogFragment dialog = this.fragment;
            int flag = ReAuthDialogFragment.DEFAULT_FLAG;
            dialog.setInputsEnabled(true);
            dialog.runWithTransition(new SignInTransitionAction(dialog, false));
            // The toast is skipped when the fragment has no context, for example once it is
            // detached.
            Context context = this.fragment.getContext();
            if(context != null)
            {
                UiMessages.showErrorToast(context, ((Result2.Failure)state).throwable, 0, 4);
            }
        }
        return Unit.INSTANCE;
    }

    public ReAuthStateObserver(ReAuthDialogFragment fragment)
    {
        super(1);
        this.fragment = fragment;
    }

}
