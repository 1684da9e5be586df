package unnamed;

import net.zalroren.richtexteditor.android.RichTextEditor;
import net.zalroren.richtexteditor.command.CommandName;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public class BackgroundColorCommand extends ColorCommand implements EditorInitializer {
    public RichTextEditor editor;

    public BackgroundColorCommand(EditorColor colors, CommandContext commandContext, boolean z, int i) {
        // Bit 1 of i passes the default background colour and bit 2 the fill icon (else the given colors and icon). Bit 4 forces the flag to true;
        // when it is clear, z is passed instead.
        super((i & 1) != 0 ? EditorColor.DEFAULT_BACKGROUND_COLOR : colors, (i & 4) != 0 ? true : z, CommandName.BACKCOLOR, (i & 2) != 0 ? new IconResource(com.melvirix.assistant.prestashop.R.drawable.ic_format_color_fill_white_48dp) : commandContext, null, null, 48);
    }

    @Override
    public void applyColor(CommandExecutor executor, EditorColor color) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        Intrinsics.checkParameterIsNotNull(color, "color");
        // The colour's string form is quoted inside the script call.
        CommandExecutor.execute$default(executor, StringUtils2.concat("setTextBackgroundColor('", color.toColorString(), "')"), null, 2, null);
    }

    @Override
    public void showColorPicker(EditorColor currentColor, Function1<? super EditorColor, Unit> colorSelected) {
        Intrinsics.checkParameterIsNotNull(currentColor, "currentColor");
        Intrinsics.checkParameterIsNotNull(colorSelected, "colorSelected");
        RichTextEditor editor = this.editor;
        // Nothing happens until onEditorReady has attached an editor.
        if (editor != null) {
            new ColorPickerLauncher().showColorPicker(currentColor, editor, colorSelected);
        }
    }

    @Override
    public void onEditorReady(RichTextEditor richTextEditor) {
        this.editor = richTextEditor;
    }
}
