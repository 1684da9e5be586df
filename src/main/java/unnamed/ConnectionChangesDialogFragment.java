/*
 * Shows a warning dialog that asks whether to save or discard connection changes, using a simple
 * dialog layout. onCreateView inflates the layout. onViewCreated fills in the title, the message
 * and both buttons through the shared DialogViewBinder and attaches the click listeners.
 * onActivityCreated picks up the parent fragment as the Callback that receives the choice.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionChangesDialogFragment extends BaseDialogFragment {
    /**
     * This is null until onActivityCreated runs, and stays null when the parent fragment does not
     * implement Callback, so any code reading it must allow for null.
     */
    public Callback listener;

    public final DialogViewBinder dialogButtons = new DialogViewBinder();

    public interface Callback {
        void onDiscard();

        void onSave();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogButtons.getTitleView(this).setText(com.melvirix.assistant.prestashop.R.string.warning);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogButtons.getMessageView(this).setText(com.melvirix.assistant.prestashop.R.string.save_connection_changes);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogButtons.getNegativeButton(this).setText(com.melvirix.assistant.prestashop.R.string.discard);
        Intrinsics.checkNotNullParameter(this, "<this>");
        // The negative button discards and the positive button saves; each click listener is
        // handed this fragment.
        this.dialogButtons.getNegativeButton(this).setOnClickListener(new DiscardChangesClickListener(this));
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogButtons.getPositiveButton(this).setText(com.melvirix.assistant.prestashop.R.string.save);
        Intrinsics.checkNotNullParameter(this, "<this>");
        this.dialogButtons.getPositiveButton(this).setOnClickListener(new SaveChangesClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The parent fragment is used, so the dialog must be shown from the child fragment manager
        // of a fragment that implements Callback; otherwise listener is left null.
        Fragment targetFragment = getParentFragment();
        this.listener = targetFragment instanceof Callback ? (Callback) targetFragment : null;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(com.melvirix.assistant.prestashop.R.layout.dialog_simple, viewGroup, false);
    }
}
