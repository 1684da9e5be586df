/*
 * Confirmation dialog shown before a connection is deleted. onCreate takes its listener from the
 * parent MainFragment's navigation menu, onCreateView inflates the shared simple dialog layout,
 * and onViewCreated fills in the warning texts and wires cancel to dismissal and confirm to
 * ConnectionIdClickListener.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.assistant.ui.main.MainFragment;

public final class DeleteConnectionDialog extends BaseDialogFragment {
    public static final int DEFAULT_INDEX = 0;
    public final DialogViewBinder bindings = new DialogViewBinder();
    public DeleteConnectionDialog.OnConfirmListener listener;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        this.bindings.title(this).setText(R.string.warning);
        this.bindings.message(this).setText(R.string.delete_connection_confirmation);
        this.bindings.cancelButton(this).setText(R.string.cancel);
        this.bindings.cancelButton(this).setOnClickListener(new DismissClickListener(this));
        this.bindings.confirmButton(this).setText(R.string.delete);
        this.bindings.confirmButton(this).setOnClickListener(new ConnectionIdClickListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fragment parentFragment = this.getParentFragment();
        // Any other parent, or no parent at all, leaves the listener null.
        MainFragment mainFragment = parentFragment instanceof MainFragment ? (MainFragment) parentFragment : null;
        this.listener = mainFragment != null ? mainFragment.navigationMenu : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_simple, container, false);
    }

    public interface OnConfirmListener {
        void onConfirm(String connectionId);
    }
}
