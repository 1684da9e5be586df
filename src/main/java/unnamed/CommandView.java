/*
 * Builds one command's toolbar button: a FrameLayout holding a centered ImageView, sized, margined
 * and padded from a CommandStyle whose dp values are turned into pixels with the screen density.
 * Two independent states drive its look. valueState paints activatedColor behind the icon when
 * ACTIVE and backgroundColor for any other value. enabledState tints the icon with
 * disabledTintColor when DISABLED and enabledTintColor for any other value. Every setter stores
 * its state and calls render, which repaints from both.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The toolbar button of one command: shows its icon, greys it out while the command can't be used
 * at the selection and highlights it while the command is active there.
 */
public class CommandView extends FrameLayout {
    public final CommandStyle style;
    /** The command's icon; a CommandViewHolder shows its own content view instead. */
    public final ImageView iconView;
    private CommandViewState valueState = CommandViewState.INACTIVE;
    /**
     * Public, but assigning it directly skips render; setEnabledState and setIsEnabled repaint.
     */
    public CommandViewState enabledState = CommandViewState.ENABLED;

    public CommandView(Context context, CommandStyle style) {
        super(context);
        this.style = style;
        // Each dp value is multiplied by density and rounded: the default 40 dp width at density
        // 2.625 gives Math.round(105.0) = 105 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                Math.round(style.widthDp * density), Math.round(style.heightDp * density));
        params.rightMargin = Math.round(style.marginRightDp * density);
        params.gravity = Gravity.CENTER_VERTICAL;
        setLayoutParams(params);
        int padding = Math.round(style.paddingDp * density);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(iconView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        // A non-focusable button does not take focus when it is tapped.
        setFocusable(false);
        // Paints the starting look, the INACTIVE background and the ENABLED tint, before any
        // setter runs.
        render();
    }

    public final void setImageResource(int resId) {
        iconView.setImageResource(resId);
    }

    public final void setImageTintList(ColorStateList tint) {
        iconView.setImageTintList(tint);
    }

    public final CommandViewState getState() {
        return valueState;
    }

    /** Kotlin callers set the value state through this property. */
    public final void setState(CommandViewState state) {
        setValueState(state);
    }

    public final void setValueState(CommandViewState state) {
        this.valueState = state;
        render();
    }

    public final void setEnabledState(CommandViewState state) {
        this.enabledState = state;
        render();
    }

    /**
     * setEnabled decides whether a tap performs a click, while enabledState only drives the tint,
     * so both are set together.
     */
    public final void setIsEnabled(boolean enabled) {
        setEnabled(enabled);
        setEnabledState(enabled ? CommandViewState.ENABLED : CommandViewState.DISABLED);
    }

    private void render() {
        boolean enabled = enabledState != CommandViewState.DISABLED;
        setImageTintList(ColorStateList.valueOf(enabled ? style.enabledTintColor : style.disabledTintColor));
        setBackgroundColor(valueState == CommandViewState.ACTIVE ? style.activatedColor : style.backgroundColor);
    }
}
