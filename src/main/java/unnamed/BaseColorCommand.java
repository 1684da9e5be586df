package unnamed;

import android.content.res.ColorStateList;

import net.zalroren.richtexteditor.command.CommandName;

import kotlin.jvm.functions.Function0;

/**
 * A command that applies a color at the selection. It remembers the last color (the one the page
 * reports at the selection, or the one picked) and, when showColorInCommandView is set, tints its
 * toolbar icon with it.
 */
public abstract class BaseColorCommand extends EditorCommand {
    public EditorColor color;
    public final boolean showColorInCommandView;

    public BaseColorCommand(EditorColor defaultColor, boolean showColorInCommandView, CommandName command,
                            CommandContext icon, CommandStyle style, Function0 onCommandChanged) {
        super(command, icon, style, onCommandChanged);
        this.color = defaultColor;
        this.showColorInCommandView = showColorInCommandView;
    }

    /** Runs the command: subclasses let the user pick a color and apply it. */
    public abstract void execute(CommandExecutor executor);

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        execute(executor);
    }

    public final void updateColor(EditorColor color) {
        this.color = color;
        CommandView view = this.commandView;
        if (showColorInCommandView && view != null) {
            view.setImageTintList(ColorStateList.valueOf(color.toArgb()));
        }
    }

    /** The page reports colors as "rgb(r, g, b)" or "rgba(r, g, b, a)"; anything else is ignored. */
    @Override
    public void applyValue(CommandView commandView, Object commandValue) {
        EditorColor parsed = parseColor(String.valueOf(commandValue));
        if (parsed != null) {
            updateColor(parsed);
        }
    }

    public static EditorColor parseColor(String value) {
        String text = value.trim();
        int open = text.indexOf('(');
        int close = text.lastIndexOf(')');
        if (!text.startsWith("rgb") || open < 0 || close < open) {
            return null;
        }
        String[] parts = text.substring(open + 1, close).split(",");
        if (parts.length < 3) {
            return null;
        }
        try {
            int red = Integer.parseInt(parts[0].trim());
            int green = Integer.parseInt(parts[1].trim());
            int blue = Integer.parseInt(parts[2].trim());
            int alpha = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
            return new EditorColor(red, green, blue, alpha);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
