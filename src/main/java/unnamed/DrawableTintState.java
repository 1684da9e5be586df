/*
 * Shared constant state for TintedDrawable: it holds the wrapped drawable's state, tint list, tint
 * mode and configuration flags, and each newDrawable call builds a new TintedDrawable from this
 * state.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

public final class DrawableTintState extends Drawable.ConstantState {
    public Drawable.ConstantState wrappedState;

    public ColorStateList tintList = null;

    public PorterDuff.Mode tintMode = TintDefaults.DEFAULT_TINT_MODE;

    public int changingConfigurations;

    @Override
    public Drawable newDrawable() {
        return new TintedDrawable(this, null);
    }

    /**
     * Passing null keeps the defaults; the wrapped state and tint list are shared by reference,
     * not cloned.
     */
    public DrawableTintState(DrawableTintState from) {
        if (from != null) {
            changingConfigurations = from.changingConfigurations;
            wrappedState = from.wrappedState;
            tintList = from.tintList;
            tintMode = from.tintMode;
        }
    }

    @Override
    public int getChangingConfigurations() {
        // ORs in the wrapped state's flags so changes affecting either one are reported; own flags
        // 0x1 with wrapped 0x4 give 0x5.
        return changingConfigurations
                | (wrappedState != null ? wrappedState.getChangingConfigurations() : 0);
    }

    @Override
    public Drawable newDrawable(Resources res) {
        return new TintedDrawable(this, res);
    }
}
