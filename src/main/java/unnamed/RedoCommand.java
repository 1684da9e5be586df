/*
 * Editor command for redo; when attached to an editor it runs the redo() call through the
 * executor.
 */
package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public class RedoCommand extends EditorCommand {
    public RedoCommand(CommandContext context, int $default) {
        // Bit 0 of $default picks the second argument: when it is set, the context passed in is
        // ignored and a new icon built from the redo drawable is passed instead.
        super(CommandName.REDO, ($default & 1) != 0 ? checkIcon(createIcon($default)) : context, null, null, 12);
    }
    
    private static IconResource createIcon(final int n) {
        IconResource iconResource = null;
        // Returns null when bit 0 is clear, though the constructor calls it only with the bit set.
        if ((n & 0x1) != 0x0) {
            iconResource = new IconResource(com.melvirix.assistant.prestashop.R.drawable.ic_redo_white_48dp);
        }
        return iconResource;
    }
    
    private static IconResource checkIcon(final IconResource icon) {
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        return icon;
    }
    
    @Override
    public void onEditorAttached(final CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        CommandExecutor.executeWithDefaults(executor, "redo()", null, 2, null);
    }
}
