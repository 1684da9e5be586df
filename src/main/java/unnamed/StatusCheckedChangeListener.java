/*
 * Maps the checked radio button of the thread status dialog to a CustomerThreadStatus and writes
 * it straight into the dialog's threadStatus field.
 */
package unnamed;

import android.widget.RadioGroup;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.types.CustomerThreadStatus;

/**
 * Keeps the thread status the user picked in ThreadStatusChangeDialog (the OK button reports it).
 * The dialog registers it on its radio group.
 */
public final class StatusCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final ThreadStatusChangeDialog dialog;

    public StatusCheckedChangeListener(ThreadStatusChangeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        CustomerThreadStatus status;
        if (checkedId == R.id.openStatusRadioButton) {
            status = CustomerThreadStatus.OPEN;
        } else if (checkedId == R.id.closeStatusRadioButton) {
            status = CustomerThreadStatus.CLOSED;
        } else if (checkedId == R.id.pending1StatusRadioButton) {
            status = CustomerThreadStatus.PENDING1;
        } else if (checkedId == R.id.pending2StatusRadioButton) {
            status = CustomerThreadStatus.PENDING2;
        } else {
            // Any other id leaves the dialog with no status, including -1, which RadioGroup passes
            // when the check is cleared.
            status = null;
        }
        // Each call overwrites the previous pick, so the field holds the latest checked button.
        dialog.threadStatus = status;
    }
}
