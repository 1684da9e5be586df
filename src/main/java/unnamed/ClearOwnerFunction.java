/*
 * Kotlin one-argument lambda that ignores its argument, passes the held GroupedInsertCommandsView
 * to OwnerCleaner.clear and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearOwnerFunction extends Lambda implements Function1 {
   public final GroupedInsertCommandsView owner;

   public ClearOwnerFunction(GroupedInsertCommandsView owner) {
      super(1);
      this.owner = owner;
   }

   @Override
   public Object invoke(Object it) {
      OwnerCleaner.clear(this.owner);
      return Unit.INSTANCE;
   }
}
