/*
 * A rich-text toggle command bound to the SUPERSCRIPT command name, which sends its script call to
 * the editor once an executor is attached.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

/** Toggles superscript at the selection. Mask bit 1: use the default icon. */
public class SuperscriptCommand extends BaseToggleCommand {

    public SuperscriptCommand(CommandContext icon, int mask) {
        super(CommandName.SUPERSCRIPT, (mask & 1) != 0 ? new IconResource(R.drawable.ic_format_superscript) : icon, null, null, 12);
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        // Sends the editor script call setSuperscript() through the executor, leaving its second
        // argument at the default.
        CommandExecutor.execute$default(executor, "setSuperscript()", null, 2, null);
    }
}
