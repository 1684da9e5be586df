/*
 * When the dropdown closes, marks the owning DropdownMenuController as dismissed, records the
 * dismissal time in epoch milliseconds and unchecks the controller through setChecked.
 */
package unnamed;

import android.widget.AutoCompleteTextView;

public class AutoCompleteDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuController owner;

    public AutoCompleteDismissListener(DropdownMenuController controller) {
        this.owner = controller;
    }

    @Override
    public void onDismiss() {
        DropdownMenuController controller = this.owner;
        controller.dismissed = true;
        controller.dismissedAt = System.currentTimeMillis();
        DropdownMenuController.setChecked(this.owner, false);
    }
}
