package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class StatusItemBinding {

    public final TextView labelView;
    public final TextView valueView;
    public final TextView hintView;

    public StatusItemBinding(ConstraintLayout rootView, TextView labelView, TextView valueView, ImageView iconView, TextView hintView) {
        this.labelView = labelView;
        this.valueView = valueView;
        this.hintView = hintView;
    }
}
