/*
 * Confirmation dialog that reports to its parent fragment. A parent implementing the nested
 * Listener receives the refresh confirmation, and a parent implementing
 * DialogInterface.OnDismissListener is told of every dismissal. The Listener is looked up in
 * onAttach, so the click handlers bound in onViewCreated use the parent present at attach time.
 * With no matching parent, the refresh click only closes the dialog. The layout is inflated in
 * onCreateView, before onViewCreated reaches its views through DialogViewBinder.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * Confirmation dialog for refreshing data. The title, message and both buttons are filled in
 * onViewCreated: cancel closes it, refresh tells the parent (Listener) and closes it.
 */
public final class SimpleDialogFragment extends BaseDialogFragment implements SettingsFragment {
    public static final int DEFAULT_VALUE;
    /**
     * Supplies the title, message and button views for this fragment; it is used only in
     * onViewCreated, once the inflated view exists.
     */
    public final DialogViewBinder dialogViews = new DialogViewBinder();
    /**
     * Set on every attach and null when the parent does not implement Listener, which is why the
     * refresh handler checks it.
     */
    public Listener listener;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogViews.getTitleView(this).setText(com.melvirix.assistant.prestashop.R.string.are_you_sure_with_question_mark);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogViews.getMessageView(this).setText(com.melvirix.assistant.prestashop.R.string.refresh_data_confirmation_message);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogViews.getNegativeButton(this).setText(com.melvirix.assistant.prestashop.R.string.cancel);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogViews.getNegativeButton(this).setOnClickListener(new OpenSettingsClickListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogViews.getPositiveButton(this).setText(com.melvirix.assistant.prestashop.R.string.refresh);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogViews.getPositiveButton(this).setOnClickListener(v -> {
            // The refresh is confirmed to the parent before the dialog closes.
            if (this.listener != null) {
                this.listener.onRefreshConfirmed();
            }
            dismiss();
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // The superclass handles the dismissal first, then the parent is notified; a parent that
        // does not implement OnDismissListener is simply not told.
        super.onDismiss(dialog);
        Fragment parent = getParentFragment();
        DialogInterface.OnDismissListener dismissListener;
        if (parent instanceof DialogInterface.OnDismissListener) {
            dismissListener = (DialogInterface.OnDismissListener) parent;
        } else {
            dismissListener = null;
        }

        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }

    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // getParentFragment is null for a dialog attached directly to an activity, and instanceof
        // treats that as no listener.
        Fragment parent = getParentFragment();
        Listener parentListener;
        if (parent instanceof Listener) {
            parentListener = (Listener) parent;
        } else {
            parentListener = null;
        }

        this.listener = parentListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment adds the returned view to its container
        // itself.
        return inflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_simple, container, false);
    }

    /** The cancel button's action (OpenSettingsClickListener): closes the dialog without a refresh. */
    @Override
    public void openSettings() {
        dismiss();
    }

    public interface Listener {

        void onRefreshConfirmed();
    }
}
