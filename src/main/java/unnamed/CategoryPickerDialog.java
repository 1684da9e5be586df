package unnamed;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.melvirix.assistant.prestashop.R;

/**
 * Shown by the basic tab's categories row (ProductCategoryStateHandler) when the connector module of the
 * connection is too old to assign product categories: it tells the user to update the module; OK closes it.
 */
public final class CategoryPickerDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.module_version_is_outdated)
                .setMessage(R.string.error_old_module)
                .setPositiveButton(R.string.ok, null)
                .create();
    }
}
