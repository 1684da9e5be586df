/*
 * Shows a single-button dialog that reports a synchronization error. onCreateView inflates the
 * simple dialog layout, then onViewCreated fills the title, message and buttons through
 * DialogViewBinder. The message comes from the fragment arguments under "error_message". Arguments
 * must therefore be set before the view is created, or checkNotNull throws. The only visible
 * button is the positive one, labelled OK, and its click listener is built with this fragment.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_FLAGS = 0;
    
    public final DialogViewBinder viewBinder;
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false lets the fragment machinery attach the view instead of the inflater adding
        // it to container.
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.viewBinder.getTitleView(this).setText(R.string.synchronization_error_occurred);
        Intrinsics.checkNotNullParameter(this, "<this>");
        final TextView messageView = this.viewBinder.getMessageView(this);
        Bundle arguments = this.getArguments();
        Intrinsics.checkNotNull(arguments);
        // getString returns null when the key is absent, which leaves the message view empty
        // rather than failing.
        messageView.setText(arguments.getString("error_message"));
        Intrinsics.checkNotNullParameter(this, "<this>");
        // GONE, so this view is hidden and takes no layout space.
        this.viewBinder.getNegativeButton(this).setVisibility(View.GONE);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.viewBinder.getPositiveButton(this).setText(R.string.ok);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // ErrorDialogClickListener keeps a reference to this fragment, so the click is handled
        // through this instance.
        this.viewBinder.getPositiveButton(this).setOnClickListener(new ErrorDialogClickListener(this));
    }
    
    public ErrorDialogFragment() {
        // Each fragment instance gets its own binder, created with the fragment itself because the
        // system recreates fragments through this no-argument constructor.
        this.viewBinder = new DialogViewBinder();
    }

    /** Closes the dialog (its OK button). */
    public final void close() {
        dismiss();
    }
}
