/*
 * Keeps the check box, icon and label views of a row layout together in final fields for direct
 * access.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class RowViewHolder {
    public final CheckBox checkBox;
    public final ImageView icon;
    public final TextView label;

    public RowViewHolder(ConstraintLayout root, CheckBox checkBox, ImageView icon, TextView label) {
        this.checkBox = checkBox;
        this.icon = icon;
        this.label = label;
    }
}
