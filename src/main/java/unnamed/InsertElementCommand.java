package unnamed;

import com.melvirix.assistant.prestashop.R;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

/** Inserts a horizontal rule (an hr element) at the caret. Mask bit 1: use the default icon. */
public class InsertElementCommand extends BaseToggleCommand {

    public InsertElementCommand(CommandContext icon, int mask) {
        super(CommandName.INSERTHORIZONTALRULE, (mask & 1) != 0 ? new IconResource(R.drawable.ic_insert_horizontal_rule_white_48dp) : icon, null, null, 12);
    }

    @Override
    public void onEditorAttached(CommandExecutor executor) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        CommandExecutor.execute$default(executor, "insertHorizontalRule()", null, 2, null);
    }
}
