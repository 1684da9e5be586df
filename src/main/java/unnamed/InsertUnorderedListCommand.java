/*
 * Editor toggle command for bulleted lists. Bit 1 of the icon argument selects the bulleted-list
 * drawable passed to the base class. When an editor attaches, the command runs the
 * insertBulletList() script through that editor's executor.
 */
package unnamed;

import com.melvirix.assistant.prestashop.R;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public class InsertUnorderedListCommand extends BaseToggleCommand {

    public InsertUnorderedListCommand(CommandContext context, int icon) {
        super(CommandName.INSERTUNORDEREDLIST, (icon & 1) != 0 ? createIcon(icon) : context, null, null, 12);
    }

    static private IconResource createIcon(int iconFlag) {
        // Called only when bit 1 is set, so icon is non-null here and both checks pass.
        IconResource icon = (iconFlag & 1) != 0
                ? new IconResource(R.drawable.ic_format_list_bulleted_white_48dp)
                : null;
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        Intrinsics.checkParameterIsNotNull(icon, "icon");
        return icon;
    }

    @Override

    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");

        // In Kotlin's default-argument helper, mask 2 marks the second argument as omitted so its
        // default applies.
        CommandExecutor.runScript$default(executor, "insertBulletList()", null, 2, null);
    }
}
