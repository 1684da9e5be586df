package unnamed;

import net.zalroren.richtexteditor.command.CommandName;
import kotlin.jvm.internal.Intrinsics;

public class JustifyFullCommand extends jqd {
   @Override
   public void d(xnd executor) {
      Intrinsics.checkParameterIsNotNull(executor, "executor");
      // Passes the call string setJustifyFull() to the executor.
      xnd.d(executor, "setJustifyFull()", null, 2, null);
   }

   public JustifyFullCommand(wnd icon) {
      super(CommandName.JUSTIFYFULL, icon, null, null, 12);
      Intrinsics.checkParameterIsNotNull(icon, "icon");
      Intrinsics.checkParameterIsNotNull(icon, "icon");
   }
}
