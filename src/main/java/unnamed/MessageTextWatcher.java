/*
 * Text watcher for the order message input. After each edit it stores the full text on the
 * fragment's view model as messageText, then clears any error shown on the message input layout,
 * so a validation error disappears as soon as the user types. The before and on change callbacks
 * only run a null check on the watcher itself.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.melvirix.assistant.ui.orders.messaging.sendMessage.view.SendOrderMessageFragment;
import com.melvirix.assistant.ui.orders.messaging.sendMessage.viewModel.SendOrderMessageViewModel;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MessageTextWatcher implements TextWatcher {

    public final SendOrderMessageFragment fragment;

    public MessageTextWatcher(SendOrderMessageFragment fh) {
        fragment = fh;
    }

    @Override
    public void afterTextChanged(Editable s) {
        SendOrderMessageFragment sender = fragment;
        SendOrderMessageViewModel messageViewModel = sender.getViewModel();

        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String sequence = String.valueOf(s);

        Objects.requireNonNull(messageViewModel);
        Intrinsics.checkNotNullParameter(sequence, "<set-?>");
        messageViewModel.messageText = sequence;

        // binding is read after the view model has been updated, so an unset binding throws
        // UninitializedPropertyAccessException only after messageText has already changed.
        SendOrderMessageBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        CharSequence error = binding.messageInputLayout.getError();
        // Only a non-blank error is cleared; a null or whitespace-only error leaves the layout
        // untouched.
        if (error != null && !StringsKt.isBlank(error)) {
            SendOrderMessageBinding innerBinding = fragment.binding;
            if (innerBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextInputLayout textInputLayout = innerBinding.messageInputLayout;
            // Disabling the error as well as nulling it removes the error area itself, not just
            // its text.
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError(null);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(this, "this");
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(this, "this");
    }
}
