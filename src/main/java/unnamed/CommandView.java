package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * The toolbar button of one command: shows its icon, greys it out while the command can't be used
 * at the selection and highlights it while the command is active there.
 */
public class CommandView extends ImageView {
    public final CommandStyle style;
    public CommandViewState state = CommandViewState.INACTIVE;
    public CommandViewState enabledState = CommandViewState.ENABLED;

    public CommandView(Context context, CommandStyle style) {
        super(context);
        this.style = style;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                Math.round(style.widthDp * density), Math.round(style.heightDp * density));
        params.rightMargin = Math.round(style.marginRightDp * density);
        params.gravity = Gravity.CENTER_VERTICAL;
        setLayoutParams(params);
        int padding = Math.round(style.paddingDp * density);
        setPadding(padding, padding, padding, padding);
        setScaleType(ScaleType.FIT_CENTER);
        setClickable(true);
        setFocusable(false);
        render();
    }

    public final CommandViewState getState() {
        return state;
    }

    /** Kotlin callers set the value state through this property. */
    public final void setState(CommandViewState state) {
        setValueState(state);
    }

    public final void setValueState(CommandViewState state) {
        this.state = state;
        render();
    }

    public final void setEnabledState(CommandViewState state) {
        this.enabledState = state;
        render();
    }

    public final void setIsEnabled(boolean enabled) {
        setEnabled(enabled);
        setEnabledState(enabled ? CommandViewState.ENABLED : CommandViewState.DISABLED);
    }

    private void render() {
        boolean enabled = enabledState != CommandViewState.DISABLED;
        setImageTintList(ColorStateList.valueOf(enabled ? style.enabledTintColor : style.disabledTintColor));
        setBackgroundColor(state == CommandViewState.ACTIVE ? style.activatedColor : style.backgroundColor);
    }
}
