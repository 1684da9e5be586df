package unnamed;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.command.CommandName;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets the background (highlight) color of the selected text. Mask bits: 1 default color (white),
 * 2 default icon, 4 show the color in the toolbar icon.
 */
public class BackColorCommand extends ColorCommand implements EditorInitializer {
    public RichTextEditor editor;

    public BackColorCommand(EditorColor backgroundColor, CommandContext icon, boolean showColorInCommandView, int mask) {
        super((mask & 1) != 0 ? new EditorColor(255, 255, 255, 255) : backgroundColor,
                (mask & 4) != 0 || showColorInCommandView, CommandName.BACKCOLOR,
                (mask & 2) != 0 ? new IconResource(com.melvirix.assistant.prestashop.R.drawable.ic_format_color_fill_white_48dp) : icon,
                null, null, 48);
    }

    @Override
    public void applyColor(CommandExecutor executor, EditorColor color) {
        CommandExecutor.executeScript(executor, "setTextBackgroundColor('" + color.toColorString() + "')", null, 2, null);
    }

    @Override
    public void showColorPicker(EditorColor currentColor, Function1<? super EditorColor, Unit> colorSelected) {
        if (editor != null) {
            new ColorPickerLauncher().showColorPicker(currentColor, editor, colorSelected);
        }
    }

    @Override
    public void onEditorReady(RichTextEditor richTextEditor) {
        this.editor = richTextEditor;
    }
}
