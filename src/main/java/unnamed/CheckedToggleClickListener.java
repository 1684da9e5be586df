package unnamed;

import android.view.View;
import android.widget.CheckBox;

/** A click on a check box's row toggles the check box (its own change listener then records the change). */
public final class CheckedToggleClickListener implements View.OnClickListener {
    public final CheckBox checkBox;

    public CheckedToggleClickListener(CheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @Override
    public void onClick(View view) {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
