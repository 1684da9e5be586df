/*
 * Dialog warning that a secure connection is not available, built on a simple shared layout. Once
 * the activity exists, it looks for a parent fragment that implements SecurityWarningListener and
 * keeps it. The view is filled with a title, a message and two buttons, each wired to a click
 * listener given this dialog. Dismissal for any reason calls the listener's onDismissed when a
 * listener was found.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class SecurityWarningDialog extends BaseDialogFragment {
    public static final int DEFAULT_INDEX = 0;

    public final DialogViewBinder viewHolder = new DialogViewBinder();
    /**
     * Null when the dialog has no parent fragment or the parent does not implement the interface;
     * it is assigned only in onActivityCreated.
     */
    public SecurityWarningListener listener;


    public interface SecurityWarningListener {
        void onContinue();

        void onDismissed();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Fragment fragment = getParentFragment();
        // Only the parent fragment is checked, not the hosting activity, so the dialog must be
        // shown from a fragment's child fragment manager for the callbacks to arrive.
        listener = (fragment instanceof SecurityWarningListener) ? (SecurityWarningListener) fragment : null;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Each binder call looks its view up from this dialog, so this setup depends on
        // onCreateView having already inflated dialog_simple.
        DialogViewBinder viewHolder = this.viewHolder;
        BaseDialogFragment dialog = this;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        viewHolder.titleView(dialog).setText(R.string.security_warning);

        viewHolder = this.viewHolder;
        dialog = this;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        viewHolder.messageView(dialog).setText(R.string.secure_connection_is_not_available);

        viewHolder = this.viewHolder;
        dialog = this;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        viewHolder.negativeButton(dialog).setText(R.string.cancel);

        viewHolder = this.viewHolder;
        dialog = this;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        viewHolder.negativeButton(dialog).setOnClickListener(new DismissClickListener(this));

        viewHolder = this.viewHolder;
        dialog = this;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        viewHolder.positiveButton(dialog).setText(R.string.continue_);

        viewHolder = this.viewHolder;
        dialog = this;
        Intrinsics.checkNotNullParameter(dialog, "<this>");
        viewHolder.positiveButton(dialog).setOnClickListener(new CancelClickListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment system attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
        // Copied to a local so the null check and the call use the same reference.
        SecurityWarningListener listener = this.listener;
        if (listener != null) {
            listener.onDismissed();
        }
    }

}
