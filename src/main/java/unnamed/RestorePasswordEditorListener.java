/*
 * When the keyboard's Done action fires in the restore-password form, it calls the fragment's send
 * handler with the binding's send button, as a tap on that button would; other actions do nothing.
 * It always returns false, so the editor still carries out its default handling of the action.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.melvirix.assistant.ui.auth.restorePassword.RestorePasswordFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class RestorePasswordEditorListener implements TextView.OnEditorActionListener {
    public final RestorePasswordFragment fragment;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        RestorePasswordFragment fragment = this.fragment;

        int defaultFlag = RestorePasswordFragment.DEFAULT_VALUE;
        Objects.requireNonNull(fragment);

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            FragmentRestorePasswordBinding binding = fragment.binding;
            // A null binding throws UninitializedPropertyAccessException naming binding; the throw
            // null that follows is never reached because that call already throws.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            } else {
                Button sendButton = binding.sendButton;
                Intrinsics.checkNotNullExpressionValue(sendButton, "binding.sendButton");
                fragment.onSendClicked(sendButton);
            }
        }

        return false;
    }

    public RestorePasswordEditorListener(RestorePasswordFragment fragment) {
        this.fragment = fragment;
    }
}
