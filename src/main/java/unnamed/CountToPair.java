/*
 * Function that pairs a ConnectionSet fixed at construction with each Integer count it receives
 * and returns them as a Kotlin Pair.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class CountToPair implements ThrowingFunction {

   @Override
   public final Object apply(Object value) {
      ConnectionSet connectionSet = this.connectionSet;
      // A non-Integer argument fails here with ClassCastException.
      Integer count = (Integer) value;
      // A null set or null count throws here, so no pair is ever built with a null side.
      Intrinsics.checkNotNull(connectionSet, "");
      Intrinsics.checkNotNull(count, "count");
      return new Pair<>(connectionSet, count);
   }

   public CountToPair(ConnectionSet connectionSet) {
      this.connectionSet = connectionSet;
   }

   public final ConnectionSet connectionSet;
}
