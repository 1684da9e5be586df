/*
 * Underline toggle for the rich text editor; attaching an editor runs setUnderline() through its
 * executor.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

/** Toggles underline at the selection. Mask bit 1: use the default icon. */
public class UnderlineCommand extends BaseToggleCommand {

    public UnderlineCommand(CommandContext icon, int mask) {
        // A mask of 1 or 3 takes the built-in icon and ignores icon; a mask of 0 or 2 keeps the
        // icon passed in.
        super(CommandName.UNDERLINE, (mask & 1) != 0 ? new IconResource(R.drawable.ic_format_underlined_white_48dp) : icon, null, null, 12);
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        CommandExecutor.execute$default(executor, "setUnderline()", null, 2, null);
    }
}
