/*
 * Lets the keyboard's done action on a text field trigger the same connect step as the connect
 * button of AddConnectionFragment.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionEditorActionListener implements TextView.OnEditorActionListener {
    public final AddConnectionFragment fragment;

    public ConnectionEditorActionListener(AddConnectionFragment addConnectionFragment) {
        this.fragment = addConnectionFragment;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        AddConnectionFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // 6 is EditorInfo.IME_ACTION_DONE; any other action is reported as not handled.
        if (i != 6) {
            return false;
        }
        FragmentAddConnectionBinding binding = fragment.binding;
        if (binding != null) {
            Button button = binding.connectButton;
            Intrinsics.checkNotNullExpressionValue(button, "binding.connectButton");
            fragment.connect(button);
            // False is returned even after connecting, so the event is reported as unconsumed.
            return false;
        }
        // This call always throws when the binding is null; the throw null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
