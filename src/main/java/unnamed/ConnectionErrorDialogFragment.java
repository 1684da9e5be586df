/*
 * Shows a warning dialog after a store connection fails, joining the error message from the
 * arguments with wording that depends on the is_new_connection flag. That flag picks save or
 * update text for both the message and the confirm button. If the parent fragment implements
 * ConnectionDialogListener, it is captured in onActivityCreated and notified in onDismiss. The
 * cancel and confirm buttons get DismissClickListener and ProceedClickListener.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionErrorDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public final DialogViewBinder viewBinder = new DialogViewBinder();
    /**
     * Stays null when the parent fragment does not implement the interface, and then dismissal
     * notifies no one.
     */
    public ConnectionDialogListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        String anywayText;
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle args = getArguments();
        // Stays null without arguments, but the not-null check on the arguments below then throws
        // before any wording is chosen.
        Boolean bool = null;
        if (args != null) {
            bool = Boolean.valueOf(args.getBoolean("is_new_connection"));
        }
        TextView titleView = viewBinder.getTitleView(this);
        titleView.setText(R.string.warning);
        TextView messageView = viewBinder.getMessageView(this);
        String error = getString(R.string.failed_to_connect_to_your_store);
        Bundle errorArgs = getArguments();
        Intrinsics.checkNotNull(errorArgs);
        // Bundle.getString returns null for a missing key, and String.format prints that as the
        // text null.
        String errorMessage = errorArgs.getString("error_message");
        if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            anywayText = getString(R.string.save_connection_anyway);
        } else {
            anywayText = getString(R.string.update_connection_anyway);
        }
        // Builds "error: errorMessage anywayText"; for an error_message of timeout it gives the
        // connect-failure string, a colon, timeout, then the save or update sentence.
        String message = String.format("%s: %s %s", Arrays.copyOf(new Object[]{error, errorMessage, anywayText}, 3));
        Intrinsics.checkNotNullExpressionValue(message, "java.lang.String.format(this, *args)");
        messageView.setText(message);
        viewBinder.getCancelButton(this).setText(R.string.cancel);
        viewBinder.getCancelButton(this).setOnClickListener(new DismissClickListener(this));
        // Same flag as the message: true gives Save, and false or null gives Update.
        viewBinder.getConfirmButton(this).setText(Intrinsics.areEqual(bool, Boolean.TRUE) ? R.string.save : R.string.update);
        viewBinder.getConfirmButton(this).setOnClickListener(new ProceedClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        ConnectionDialogListener connectionDialogListener;
        super.onActivityCreated(savedInstanceState);
        Fragment parentFragment = getParentFragment();
        // Only the parent fragment is checked, not the hosting activity.
        if (parentFragment instanceof ConnectionDialogListener) {
            connectionDialogListener = (ConnectionDialogListener) parentFragment;
        } else {
            connectionDialogListener = null;
        }
        this.listener = connectionDialogListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Runs the superclass dismissal first, then notifies the listener if there is one.
        super.onDismiss(dialog);
        ConnectionDialogListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDismissed();
        }
    }

    /**
     * Only onDismissed is called within this class, from onDismiss.
     */
    public interface ConnectionDialogListener {
        void onDismissed();

        void onProceed();
    }
}
