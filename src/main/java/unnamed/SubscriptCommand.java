/*
 * Toggle command for subscript formatting in the rich text editor. When attached to an editor, it
 * runs the setSubscript() script through the executor.
 */
package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public class SubscriptCommand extends BaseToggleCommand {

	// 12 marks the third and fourth arguments as taking their defaults
	public SubscriptCommand(CommandContext context, int flag) {
		// When bit 0 of flag is set, the subscript icon is passed in place of context.
		super(CommandName.SUBSCRIPT, (flag & 1) != 0 ? iconFor(flag) : context, null, null, 12);
	}

	private static IconResource iconFor(int flag) {
		IconResource icon = null;

		// The constructor calls this only when bit 0 is set, so in that case icon is built and the
		// checks below pass.
		if ((flag & 1) != 0)
			icon = new IconResource(com.melvirix.assistant.prestashop.R.drawable.ic_format_subscript);

		Intrinsics.checkParameterIsNotNull(icon, "icon");
		Intrinsics.checkParameterIsNotNull(icon, "icon");
		return icon;
	}

	@Override
	public void onEditorAttached(CommandExecutor executor) {
		Intrinsics.checkParameterIsNotNull(executor, "executor");
		// execute$default fills in the omitted second argument with its default; the mask 2 marks
		// that argument as omitted.
		CommandExecutor.execute$default(executor, "setSubscript()", null, 2, null);
	}
}
