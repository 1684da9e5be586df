/*
 * Left-alignment toggle for the rich text toolbar: it keeps the given icon, and once an editor is
 * attached it runs setJustifyLeft() through the executor.
 */
package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

/** Aligns the selected blocks to the left. */
public class JustifyLeftCommand extends BaseToggleCommand {

    public JustifyLeftCommand(CommandContext icon) {
        super(CommandName.JUSTIFYLEFT, icon, null, null, 12);
        // A null icon throws here.
        Intrinsics.checkParameterIsNotNull(icon, "icon");
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        CommandExecutor.execute$default(executor, "setJustifyLeft()", null, 2, null);
    }
}
