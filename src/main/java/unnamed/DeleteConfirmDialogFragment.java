/*
 * A confirmation dialog for deleting a combination. onCreateView inflates the simple dialog
 * layout, and onViewCreated fills in the title, message and button labels. It then attaches two
 * click listeners that each receive this fragment. onActivityCreated sets listener to the parent
 * fragment if that fragment implements Listener, so the click handlers can report back to it.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteConfirmDialogFragment extends BaseDialogFragment {
    public static final int DEFAULT_ID;
    public static final int DIALOG_ID = 0;
    public final DialogViewBinder dialogButtons;
    /**
     * This is null before onActivityCreated, and also when the parent fragment does not implement
     * Listener.
     */
    public Listener listener;

    public interface Listener {
        void onDeleteConfirmed(long j);
    }

    public DeleteConfirmDialogFragment() {
        this.dialogButtons = new DialogViewBinder();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.dialogButtons.title(this).setText(R.string.are_you_sure_with_question_mark);
        this.dialogButtons.message(this).setText(R.string.delete_combination_confirmation);
        this.dialogButtons.cancelButton(this).setText(R.string.cancel);
        // Both handlers hold the fragment, so they can reach its listener when clicked.
        this.dialogButtons.cancelButton(this).setOnClickListener(new DeleteConfirmClickListener(this));
        this.dialogButtons.confirmButton(this).setText(R.string.delete);
        this.dialogButtons.confirmButton(this).setOnClickListener(new CombinationClickListener(this));
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        Listener listener;
        super.onActivityCreated(bundle);
        // Only the parent fragment is checked. An activity that implements Listener is not picked
        // up.
        Fragment parentFragment = getParentFragment();
        if (parentFragment instanceof Listener) {
            listener = (Listener) parentFragment;
        } else {
            listener = null;
        }
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.dialog_simple, viewGroup, false);
    }

    static {
        DEFAULT_ID = 0;
    }
}
