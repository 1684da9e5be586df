/*
 * Editor toggle command bound to CommandName.JUSTIFYCENTER; once attached to an editor, it has the
 * executor run the "setJustifyCenter()" script.
 */
package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public class JustifyCenterCommand extends BaseToggleCommand {

    public JustifyCenterCommand(CommandContext icon) {
        super(CommandName.JUSTIFYCENTER, icon, null, null, 12);
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        // Throws on a null executor before any script is sent.
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        CommandExecutor.execute$default(executor, "setJustifyCenter()", null, 2, null);
    }
}
