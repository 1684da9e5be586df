/*
 * Abstract command that lets the user pick a color and then applies it. execute opens the
 * subclass's picker with the inherited color field. The picker's callback first records the chosen
 * color and then hands it, with the executor, to the subclass to apply. Construction goes through
 * a masked constructor that fills in defaults before delegating.
 */
package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public abstract class ColorCommand extends BaseColorCommand {
    // The mask selects default values for the flag (bit 2) and the style (bit 16).
    public ColorCommand(EditorColor editorColor, boolean z, CommandName commandName, CommandContext commandContext, CommandStyle commandStyle, Function0 function0, int i) {
        // For example, i = 18 sets both bits, so z becomes true and a fresh default CommandStyle
        // replaces the passed style; i = 0 keeps both arguments as given.
        this(editorColor, (i & 2) != 0 ? true : z, commandName, commandContext, (i & 16) != 0 ? new CommandStyle(null, 0, 0, 0, 0, null, null, null, 255) : commandStyle);
    }

    private ColorCommand(EditorColor editorColor, boolean z, CommandName commandName, CommandContext commandContext, CommandStyle commandStyle) {
        super(editorColor, z, commandName, commandContext, commandStyle, null);
        // These checks run only after the superclass constructor has received the arguments,
        // because the call to super has to come first.
        Intrinsics.checkParameterIsNotNull(editorColor, "defaultColor");
        Intrinsics.checkParameterIsNotNull(commandName, "command");
        Intrinsics.checkParameterIsNotNull(commandContext, "icon");
        Intrinsics.checkParameterIsNotNull(commandStyle, "style");
    }

    @Override
    public void execute(final CommandExecutor commandExecutor) {
        Intrinsics.checkParameterIsNotNull(commandExecutor, "executor");
        final class ColorSelectedHandler extends Lambda implements Function1 {
            @Override
            public Object invoke(Object obj) {
                EditorColor editorColor = (EditorColor) obj;
                Intrinsics.checkParameterIsNotNull(editorColor, "selectedColor");
                // The selection is recorded before it is applied, so the command's color state
                // already holds the choice when applyColor runs.
                ColorCommand.this.updateColor(editorColor);
                ColorCommand.this.applyColor(commandExecutor, editorColor);
                return Unit.INSTANCE;
            }

            public ColorSelectedHandler() {
                super(1);
            }
        }
        // Nothing is applied at this point; the executor is captured by the handler and used only
        // once the picker reports a selection.
        showColorPicker(color, new ColorSelectedHandler());
    }

    public abstract void applyColor(CommandExecutor commandExecutor, EditorColor editorColor);

    public abstract void showColorPicker(EditorColor editorColor, Function1<? super EditorColor, Unit> handler);
}
