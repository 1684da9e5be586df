/*
 * Editor toolbar command that toggles bold text by running the "setBold()" script in the attached
 * editor.
 */
package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public class BoldCommand extends BaseToggleCommand {

    public BoldCommand(CommandContext icon) {
        super(CommandName.BOLD, icon, null, null, 12);
        // This check runs only after super has already received the icon, so a null icon reaches
        // the superclass before it is rejected here.
        Intrinsics.checkParameterIsNotNull(icon, "icon");
    }

    /** Mask bit 1: use the default icon. */
    public BoldCommand(CommandContext icon, int mask) {
        this((mask & 1) != 0 ? new IconResource(com.melvirix.assistant.prestashop.R.drawable.ic_format_bold_white_48dp) : icon);
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        // The trailing null, 2, null arguments are passed unchanged to the static helper.
        CommandExecutor.executeScript(executor, "setBold()", null, 2, null);
    }
}
