/*
 * Reacts to sign-up state changes for a SignUpFragment. Loading calls setFormEnabled with true.
 * Success records a sign_up analytics event with the email-and-password method plus a success
 * content selection, then shows an EmailConfirmationDialog. Failure records the failure selection,
 * calls setFormEnabled with false and shows an error snackbar. Any other state does nothing, and
 * every call returns Unit.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.melvirix.assistant.core.components.analytics.AuthMethod;
import com.melvirix.assistant.core.components.analytics.ContentType;
import com.melvirix.assistant.ui.auth.signUp.SignUpFragment;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SignUpStateHandler extends Lambda<Unit> implements Function1<Result2<Object>, Unit> {
	public final SignUpFragment fragment;

	@Override
	public Unit invoke(Result2<Object> arg0) {
		Result2 result = arg0;

		Intrinsics.checkNotNullParameter(result, "state");
		if (result instanceof Result2.Loading) {
			SignUpFragment.setFormEnabled(fragment, true);
		} else if (result instanceof Result2.Success) {
			AppComponent component = AppComponentHolder.appComponent;
			// The success and failure paths both need the app component. If it was never set,
			// UninitializedPropertyAccessException is thrown before anything is logged or shown.
			if (component == null) {
				Intrinsics.throwUninitializedPropertyAccessException("component");
				throw null;
			}
			AnalyticsTracker tracker = component.getComponents().analyticsTracker();
			Enum method = AuthMethod.EMAIL_PASSWORD;
			Objects.requireNonNull(tracker);
			Intrinsics.checkNotNullParameter(method, "method");
			Bundle bundle = new Bundle();
			// The event bundle carries the method enum's toString under the key "method".
			bundle.putString("method", method.toString());
			tracker.getFirebase().logEvent("sign_up", bundle);
			tracker.logContentSelect(ContentType.SUCCESS_SIGN_UP_WITH_EMAIL_AND_PASSWORD);
			new EmailConfirmationDialog().show(fragment.getChildFragmentManager(), null);
		} else if (result instanceof Result2.Failure) {
			AppComponent component = AppComponentHolder.appComponent;
			if (component == null) {
				Intrinsics.throwUninitializedPropertyAccessException("component");
				throw null;
			}
			component.getComponents().analyticsTracker()
					.logContentSelect(ContentType.FAILURE_SIGN_UP_WITH_EMAIL_AND_PASSWORD);
			SignUpFragment.setFormEnabled(fragment, false);
			View vcv = fragment.getView();
			// The snackbar needs the fragment's view. With no view, the failure is only logged to
			// analytics and the form flag is set.
			if (vcv != null) {
				UiMessages.showErrorSnackbar(vcv,
						((Result2.Failure) result).throwable,
						null, 0, 12);
			}
		}

		return Unit.INSTANCE;
	}

	public SignUpStateHandler(SignUpFragment fragment) {
		// Arity 1 for the Kotlin lambda base, matching the single state argument.
		super(1);
		this.fragment = fragment;
	}
}
