/*
 * Makes the keyboard's Done action on the sign-in form act like tapping the sign-in button,
 * passing that button from the fragment's view binding to onSignInClicked.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.melvirix.assistant.ui.auth.signIn.SignInFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SignInEditorActionListener implements TextView.OnEditorActionListener {
    public final SignInFragment signInFragment;

    public SignInEditorActionListener(SignInFragment fragment) {
        this.signInFragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        SignInFragment fragment = this.signInFragment;
        int defaultFlag = SignInFragment.defaultFlag;
        Objects.requireNonNull(fragment);
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            FragmentSignInBinding fragmentSignInBinding = fragment.binding;
            // A null binding means the view is not set up; the Kotlin helper throws, so the throw
            // null after it is never reached.
            if (fragmentSignInBinding != null) {
                Button signInButton = fragmentSignInBinding.signInButton;
                Intrinsics.checkNotNullExpressionValue(signInButton, "binding.signInButton");
                fragment.onSignInClicked(signInButton);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // Returns false for every action, so the event is left unconsumed and the system's default
        // handling still runs.
        return false;
    }
}
