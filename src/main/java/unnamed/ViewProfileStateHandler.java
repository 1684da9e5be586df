/*
 * Reacts to the sign-out state on the profile screen. Loading animates the sign-out button with
 * true. Success navigates to the sign-in destination with canSkipAuthorization set. Failure
 * animates the button with false and shows the error.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.NavController;

import com.melvirix.assistant.ui.profile.viewProfile.ViewProfileFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewProfileStateHandler extends Lambda implements Function1 {
    public final ViewProfileFragment fragment;

    public ViewProfileStateHandler(ViewProfileFragment viewProfileFragment) {
        super(1);
        this.fragment = viewProfileFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Result2 uiState = (Result2) obj;
        Intrinsics.checkNotNullParameter(uiState, "state");
        if (uiState instanceof Result2.Loading) {
            ViewProfileFragment.animateSignOutButton(this.fragment, true);
        } else if (uiState instanceof Result2.Success) {
            // findNavController throws IllegalStateException if the fragment isn't inside a
            // navigation host.
            NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
            Bundle bundle = new Bundle();
            // The flag is passed to the sign-in destination as a navigation argument under this
            // key.
            bundle.putBoolean("canSkipAuthorization", true);
            navController.navigate(com.melvirix.assistant.prestashop.R.id.toSignIn, bundle, null, null);
        } else if (uiState instanceof Result2.Failure) {
            ViewProfileFragment.animateSignOutButton(this.fragment, false);
            View view = this.fragment.getView();
            // getView is null once the fragment's view is gone, and the error is then not shown.
            if (view != null) {
                UiMessages.showError(view, ((Result2.Failure) uiState).error, null, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
