/*
 * Rx mapping function that pairs the connection set fixed at construction with each incoming Long,
 * producing a kotlin Pair of (set, value).
 */
package unnamed;

import io.reactivex.functions.Function;

public final class ConnectionSetLongMapper implements Function {
   public final ConnectionSet connectionSet;

   public ConnectionSetLongMapper(ConnectionSet connectionSet) {
      this.connectionSet = connectionSet;
   }

   @Override
   public final Object apply(Object input) {
      ConnectionSet connectionSet = this.connectionSet;
      Long value = (Long) input;
      return new kotlin.Pair<>(connectionSet, value);
   }
}
