/*
 * Click handler that toggles password visibility on the add-connection screen. It passes the
 * fragment's content layout, password field and show-password icon to
 * UiMessages.togglePasswordVisibility.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import android.view.ViewGroup;

import com.melvirix.assistant.ui.connection.addConnection.AddConnectionFragment;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordToggleClickListener implements View.OnClickListener {
    /**
     * The binding is read from this fragment at click time, not at construction, so the listener
     * can be created before the binding exists.
     */
    public final AddConnectionFragment fragment;

    public PasswordToggleClickListener(AddConnectionFragment addConnectionFragment) {
        this.fragment = addConnectionFragment;
    }

    @Override
    public final void onClick(View view) {
        AddConnectionFragment addConnectionFragment = this.fragment;
        FragmentAddConnectionBinding fragmentAddConnectionBinding = addConnectionFragment.binding;
        // The binding is read again before each view lookup. If any read finds it null,
        // UninitializedPropertyAccessException naming "binding" is thrown and no toggle happens.
        if (fragmentAddConnectionBinding != null) {
            ViewGroup contentLayout = fragmentAddConnectionBinding.contentLayout;
            // A null view throws NullPointerException with the quoted binding path as its message.
            Intrinsics.checkNotNullExpressionValue(contentLayout, "binding.contentLayout");
            FragmentAddConnectionBinding fragmentAddConnectionBinding2 = addConnectionFragment.binding;
            if (fragmentAddConnectionBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            EditText passwordEditText = fragmentAddConnectionBinding2.passwordEditText;
            Intrinsics.checkNotNullExpressionValue(passwordEditText, "binding.passwordEditText");
            FragmentAddConnectionBinding fragmentAddConnectionBinding3 = addConnectionFragment.binding;
            if (fragmentAddConnectionBinding3 != null) {
                ImageView showPasswordImageView = fragmentAddConnectionBinding3.showPasswordImageView;
                Intrinsics.checkNotNullExpressionValue(showPasswordImageView, "binding.showPasswordImageView");
                UiMessages.togglePasswordVisibility(contentLayout, passwordEditText, showPasswordImageView, false, 8);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
