/*
 * Toggles strike-through in the rich text editor by running the editor's setStrikeThrough()
 * script.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

/** Toggles strike-through at the selection. Mask bit 1: use the default icon. */
public class StrikeThroughCommand extends BaseToggleCommand {

    public StrikeThroughCommand(CommandContext icon, int mask) {
        // When bit 1 of mask is set, the given icon is ignored: mask 1 uses the strike-through
        // drawable and mask 0 keeps icon.
        super(CommandName.STRIKETHROUGH, (mask & 1) != 0 ? new IconResource(R.drawable.ic_format_strikethrough_white_48dp) : icon, null, null, 12);
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        CommandExecutor.execute$default(executor, "setStrikeThrough()", null, 2, null);
    }
}
