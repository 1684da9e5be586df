package unnamed;

import android.widget.CompoundButton;

/**
 * A view with a toggle button whose state changes what it shows (ToggleClickListener flips the
 * button, then the host updates itself). Its two steps
 * are left to the one that extends it.
 */
public abstract class ToggleHost {
    public CompoundButton toggleButton;

    /** Takes over the button's new state. */
    public abstract void updateToggleState(CompoundButton toggleButton);

    /** Shows the content for the current state. */
    public abstract void refreshContent();
}
