/*
 * Rich text command that sets the text color. applyColor runs a setTextColor script with the
 * color's string form. The color picker opens only after onEditorReady has stored the editor,
 * because showColorPicker does nothing while editor is null.
 */
package unnamed;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.command.CommandName;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class TextColorCommand extends ColorCommand implements EditorInitializer {

    public RichTextEditor editor;

    /**
     * Examples: i = 3 uses the default color and the drawable icon and keeps z. i = 4 keeps
     * textColor and commandIcon but forces the flag to true. i = 0 uses all given arguments.
     */
    public TextColorCommand(EditorColor textColor, CommandContext commandIcon, boolean z, int i) {
        // Bit 1 of i picks the default color, bit 2 the icon, and bit 4 forces the flag to true.
        // Without bit 1 the given textColor is used, without bit 2 the given commandIcon.
        super((i & 1) != 0 ? defaultColor(i) : textColor, (i & 4) != 0 ? true : z, CommandName.FORECOLOR, (i & 2) != 0 ? icon(i) : commandIcon, null, null, 48);
    }

    /**
     * Called only when bit 1 is set, so it returns DEFAULT_COLOR; the null check throws if it is
     * reached with the bit clear.
     */
    private static EditorColor defaultColor(int i) {
        EditorColor color;
        if ((i & 1) != 0) {
            EditorColor.Companion companion = EditorColor.COMPANION;
            EditorColor baseColor = EditorColor.BASE_COLOR;
            color = EditorColor.DEFAULT_COLOR;
        } else {
            color = null;
        }
        Intrinsics.checkParameterIsNotNull(color, "defaultColor");
        return color;
    }

    /**
     * Called only when bit 2 is set, so it returns the text-color drawable; the null check throws
     * if it is reached with the bit clear.
     */
    private static IconResource icon(int i) {
        IconResource iconResource;
        if ((i & 2) != 0) {
            iconResource = new IconResource(com.melvirix.assistant.prestashop.R.drawable.ic_format_color_text_white_48dp);
        } else {
            iconResource = null;
        }
        Intrinsics.checkParameterIsNotNull(iconResource, "icon");
        return iconResource;
    }

    @Override
    public void applyColor(CommandExecutor commandExecutor, EditorColor color) {
        Intrinsics.checkParameterIsNotNull(commandExecutor, "executor");
        Intrinsics.checkParameterIsNotNull(color, "color");
        // For example, a color whose string form is C gives the script setTextColor('C').
        CommandExecutor.executeScript(commandExecutor, StringUtils2.concat("setTextColor('", color.toColorString(), "')"), null, 2, null);
    }

    @Override
    public void showColorPicker(EditorColor currentColor, Function1<? super EditorColor, Unit> function1) {
        Intrinsics.checkParameterIsNotNull(currentColor, "currentColor");
        Intrinsics.checkParameterIsNotNull(function1, "colorSelected");
        RichTextEditor richTextEditor = this.editor;
        if (richTextEditor != null) {
            // The chosen color goes to function1; nothing opens when no editor is ready yet.
            new ColorPickerLauncher().showColorPicker(currentColor, richTextEditor, function1);
        }
    }

    @Override
    public void onEditorReady(RichTextEditor richTextEditor) {
        this.editor = richTextEditor;
    }
}
