package unnamed;

import android.os.Bundle;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.AuthMethod;
import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.auth.signIn.SignInFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handles each sign-in state: loading disables the controls, success logs analytics and passes on
 * the result, and errors log, re-enable the controls and may show a snackbar.
 */
public final class SignInStateObserver extends Lambda implements Function1 {

    public final SignInFragment fragment;

    @Override
    public Object invoke(Object value) {
        UiState state = (UiState) value;
        if (state instanceof UiState.LoadingState) {
            fragment.setControlsEnabled(false);
            fragment.runWithContentTransition(new SignInLoadingTransition(fragment, true));
        } else if (state instanceof UiState.Success) {
            AppComponent component = AppComponentHolder.component;
            AnalyticsTracker tracker = component.getComponents().getAnalyticsTracker();
            // The login event always records the email-password method, because this observer
            // handles only that flow.
            AuthMethod method = AuthMethod.EMAIL_PASSWORD;
            Bundle bundle = new Bundle();
            bundle.putString("method", method.toString());
            tracker.getAnalytics().logEvent("login", bundle);
            tracker.logContentSelect(ContentType.SUCCESS_SIGN_IN_WITH_EMAIL_AND_PASSWORD);
            SignInFragment.handleAuthResult(this.fragment, (SignInResult) ((UiState.Success) state).data);
        } else if (state instanceof UiState.ErrorState) {
            AppComponentHolder.component.getComponents().getAnalyticsTracker().logContentSelect(ContentType.FAILURE_SIGN_IN_WITH_EMAIL_AND_PASSWORD);
            fragment.setControlsEnabled(true);
            fragment.runWithContentTransition(new SignInLoadingTransition(fragment, false));
            // The error snackbar is shown only when this field is non-null.
            View view = this.fragment.W;
            if (view != null) {
                UiMessages.showErrorSnackbar(view, ((UiState.ErrorState) state).throwable, null, 0, 12);
            }
        }

        // Any other state changes nothing, and the unit value is returned in every case.
        return Unit.INSTANCE;
    }

    public SignInStateObserver(SignInFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
