/*
 * Reacts to each Result2 state of a profile edit on behalf of an EditProfileFragment. Loading
 * turns the loading state on. Success turns it off and shows a toast with the saved-changes
 * message. Failure turns it off and then either opens a re-authentication dialog for the
 * account-update action or shows an error snackbar. Any other state does nothing, and the method
 * returns Unit to meet the Function1 contract.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.melvirix.assistant.ui.profile.editProfile.EditProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.melvirix.assistant.ui.profile.editProfile.ReAuthenticateDialog$Companion$Action;

public final class EditProfileStateHandler extends Lambda implements Function1 {
    public final EditProfileFragment fragment;

    public EditProfileStateHandler(EditProfileFragment editProfileFragment) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes one argument.
        super(1);
        this.fragment = editProfileFragment;
    }

    @Override
    public Object invoke(Object o) {
        Result2 state = (Result2) o;
        if (state instanceof Result2.Loading) {
            EditProfileFragment.showLoadingState(this.fragment, true);
        } else if (state instanceof Result2.Success) {
            EditProfileFragment.showLoadingState(this.fragment, false);
            Context context = this.fragment.getContext();
            // A fragment that is not attached has no context, and then the toast is skipped
            // without error.
            if (context != null) {
                String message = this.fragment.getString(com.melvirix.assistant.prestashop.R.string.changes_has_been_successfully_saved);
                UiMessages.showToast(context, message, 0, 4);
            }
        } else if (state instanceof Result2.Failure) {
            EditProfileFragment.showLoadingState(this.fragment, false);
            Throwable throwable = ((Result2.Failure) state).throwable;
            // This exception type leads to a dialog shown in the child fragment manager with a
            // null tag, not to a snackbar.
            if (throwable instanceof ReAuthRequiredException) {
                ReAuthenticateDialog$Companion$Action action = ReAuthenticateDialog$Companion$Action.UPDATE_ACCOUNT;
                ReAuthDialogFragment.newInstance(action).show(this.fragment.getChildFragmentManager(), null);
            } else {
                View view = this.fragment.getView();
                // Without a view there is nowhere to anchor the snackbar, so the error is dropped
                // silently.
                if (view != null) {
                    UiMessages.showErrorSnackbar$default(view, throwable, null, 0, 12);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
