package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public class BoldCommand extends BaseToggleCommand {

    public BoldCommand(CommandContext icon) {
        super(CommandName.BOLD, icon, null, null, 12);
        // icon is checked only after the super constructor has already received it.
        Intrinsics.checkParameterIsNotNull(icon, "icon");
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        // Once an editor is attached, runs the setBold() script through the executor.
        CommandExecutor.executeScript(executor, "setBold()", null, 2, null);
    }
}
