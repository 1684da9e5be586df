/*
 * Starts Google sign-in from the re-authenticate dialog after disabling its inputs and running the
 * sign-in transition; the dialog itself is passed to the sign-in call.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ReAuthGoogleClickListener implements View.OnClickListener {
	public final ReAuthDialogFragment fragment;

	public ReAuthGoogleClickListener(final ReAuthDialogFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void onClick(final View p0) {
		final ReAuthDialogFragment fragment = this.fragment;
		// Inputs are disabled and the transition run before the Google sign-in call starts.
		fragment.setInputsEnabled(false);
		fragment.runWithTransition(new GoogleSignInTransition(fragment, true));
		final AppComponent component = AppComponentHolder.component;
		// With no component set, this throws UninitializedPropertyAccessException naming
		// component, and throw null is never reached.
		if (component == null) {
			Intrinsics.throwUninitializedPropertyAccessException("component");
			throw null;
		}
		component.getComponents().googleAuth().signIn(fragment);
	}
}
