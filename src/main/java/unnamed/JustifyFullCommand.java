/*
 * Toggle command under CommandName.JUSTIFYFULL; once attached to an editor, it checks that the
 * executor is non-null and runs the script call setJustifyFull() through it.
 */
package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public class JustifyFullCommand extends BaseToggleCommand {
   @Override
   public void onEditorAttached(CommandExecutor executor) {
      Intrinsics.checkParameterIsNotNull(executor, "executor");
      CommandExecutor.execute$default(executor, "setJustifyFull()", null, 2, null);
   }

   public JustifyFullCommand(CommandContext icon) {
      super(CommandName.JUSTIFYFULL, icon, null, null, 12);
      Intrinsics.checkParameterIsNotNull(icon, "icon");
      Intrinsics.checkParameterIsNotNull(icon, "icon");
   }
}
