/*
 * Reacts to each email/password sign-in state emitted as a Result2 and updates the SignInFragment
 * to match. Loading disables the controls and runs the loading transition. Success logs analytics
 * and passes the FirebaseUser to the fragment's auth handling. Failure logs analytics, re-enables
 * the controls, reverses the transition and shows an error snackbar. Any other Result2 type is
 * ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.auth.FirebaseUser;

import com.melvirix.assistant.core.components.analytics.AuthMethod;
import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.auth.signIn.SignInFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SignInStateObserver extends Lambda<Unit> implements Function1<Result2<Object>, Unit> {

    public final SignInFragment fragment;

    @Override
    public Unit invoke(Result2<Object> value) {
        Result2 state = (Result2) value;
        if (state instanceof Result2.Loading) {
            fragment.setControlsEnabled(false);
            fragment.runWithContentTransition(new SignInLoadingTransition(fragment, true));
        } else if (state instanceof Result2.Success) {
            // Analytics come from the app-wide component, so it has to be set before a success
            // arrives.
            AppComponent component = AppComponentHolder.component;
            AnalyticsTracker tracker = component.getComponents().getAnalyticsTracker();
            AuthMethod method = AuthMethod.EMAIL_PASSWORD;
            Bundle bundle = new Bundle();
            // The login event's method parameter names the auth method, which here is always email
            // and password.
            bundle.putString("method", method.toString());
            tracker.getFirebase().logEvent("login", bundle);
            tracker.logContentSelect(ContentType.SUCCESS_SIGN_IN_WITH_EMAIL_AND_PASSWORD);
            // The success payload is cast to FirebaseUser, so only user results may reach this
            // branch.
            SignInFragment.Companion.handleAuthResult(this.fragment, (FirebaseUser) ((Result2.Success) state).getData());
        } else if (state instanceof Result2.Failure) {
            AppComponentHolder.component.getComponents().getAnalyticsTracker().logContentSelect(ContentType.FAILURE_SIGN_IN_WITH_EMAIL_AND_PASSWORD);
            fragment.setControlsEnabled(true);
            fragment.runWithContentTransition(new SignInLoadingTransition(fragment, false));
            View view = this.fragment.getView();
            // The view is null once the fragment's view has been destroyed, and the snackbar is
            // then skipped.
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((Result2.Failure) state).throwable, null, 0, 12);
            }
        }

        return Unit.INSTANCE;
    }

    public SignInStateObserver(SignInFragment fragment) {
        // An arity of 1 matches the single argument of Function1.
        super(1);
        this.fragment = fragment;
    }
}
