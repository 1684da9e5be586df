/*
 * Dialog asking the user to confirm a return. It inflates a generic dialog layout, fills the
 * title, the message and two buttons, and wires the buttons to click listeners. Android calls
 * onAttach before onCreateView and onViewCreated, so the parent's callback is already resolved by
 * the time the buttons can be tapped.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ReturnConfirmationDialog extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Null when the dialog is not hosted in a fragment that implements ConfirmationListener, so
     * any code reading it must allow for null.
     */
    public ConfirmationListener listener;
    public final DialogViewBinder binding = new DialogViewBinder();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "<this>");
        // Every view lookup goes through the binder with this fragment, so it needs the view
        // returned by onCreateView to exist.
        this.binding.titleView(this).setText(com.melvirix.assistant.prestashop.R.string.are_you_sure_with_question_mark);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.messageView(this).setText(com.melvirix.assistant.prestashop.R.string.returning_confirmation_message);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.negativeButton(this).setText(com.melvirix.assistant.prestashop.R.string.cancel);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.negativeButton(this).setOnClickListener(new ReturnConfirmationDismissClickListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.positiveButton(this).setText(com.melvirix.assistant.prestashop.R.string.str_return);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.binding.positiveButton(this).setOnClickListener(new ReturnButtonClickListener(this));
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        Fragment parent = getParentFragment();
        ConfirmationListener parentListener;
        if (parent instanceof ConfirmationListener) {
            parentListener = (ConfirmationListener) parent;
        } else {
            parentListener = null;
        }

        this.listener = parentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_simple, container, false);
    }


    /**
     * Implemented by the parent fragment and picked up through getParentFragment in onAttach.
     */
    public interface ConfirmationListener {
        void onConfirmed();
    }
}
