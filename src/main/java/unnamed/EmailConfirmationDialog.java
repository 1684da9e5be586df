/*
 * Shows a dialog that cannot be cancelled, telling the user to check their inbox for the
 * activation email. It reuses the simple dialog layout, hides the negative button and wires the
 * positive button as OK. In onCreate, the listener is taken from the parent fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class EmailConfirmationDialog extends BaseDialogFragment {
    public Listener listener;

    public interface Listener {
        void onOkClicked();
    }

    /**
     * The binder looks up the title, message and button views of dialog_simple for this fragment.
     * Calls on it therefore work only once the view exists, from onViewCreated on.
     */
    public final DialogViewBinder binding = new DialogViewBinder();

    public EmailConfirmationDialog() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // With cancel off, back press and outside taps cannot dismiss the dialog, so the OK button
        // is its only exit control.
        setCancelable(false);
        Intrinsics.checkNotNullParameter(this, "<this>");
        binding.getTitleView(this).setText(R.string.check_email_inbox);
        Intrinsics.checkNotNullParameter(this, "<this>");
        TextView messageView = binding.getMessageView(this);
        // The two strings are joined as "first. second". For example, "Email sent" and "Sign in
        // after confirming" become "Email sent. Sign in after confirming".
        String message = String.format("%s. %s", Arrays.copyOf(new Object[]{
                getString(R.string.email_has_been_sent_for_account_activation),
                getString(R.string.sign_in_after_email_confirmation)}, 2));
        Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(this, *args)");
        messageView.setText(message);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // Hiding the negative button with GONE leaves OK as the only visible action.
        binding.getNegativeButton(this).setVisibility(View.GONE);
        Intrinsics.checkNotNullParameter(this, "<this>");
        binding.getPositiveButton(this).setText(R.string.ok);
        Intrinsics.checkNotNullParameter(this, "<this>");
        binding.getPositiveButton(this).setOnClickListener(new EmailConfirmationOkListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Non-null only when the parent fragment implements Listener.
        listener = getParentFragment() instanceof Listener ? (Listener) getParentFragment() : null;
    }
}
