package unnamed;

import net.zalroren.richtexteditor.command.CommandName;

public class JustifyFullCommand extends jqd {
   @Override
   public void d(xnd executor) {
      tpc.f(executor, "executor");
      // Passes the call string setJustifyFull() to the executor.
      xnd.d(executor, "setJustifyFull()", null, 2, null);
   }

   public JustifyFullCommand(wnd icon) {
      super(CommandName.JUSTIFYFULL, icon, null, null, 12);
      tpc.f(icon, "icon");
      tpc.f(icon, "icon");
   }
}
