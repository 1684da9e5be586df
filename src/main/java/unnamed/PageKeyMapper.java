/*
 * Acts as a two-input RxJava combining function through its shared singleton. It pairs a wrapped
 * connection set with an (initial page key, entity id) pair and returns all three values in one
 * Triple.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.BiFunction;

public final class PageKeyMapper implements BiFunction {
   public static final PageKeyMapper instance = new PageKeyMapper();

   @Override
   public final Object apply(Object value, Object keys) {
      BundleWrapper wrapper = (BundleWrapper)value;
      Pair pair = (Pair)keys;
      Intrinsics.checkNotNullParameter(wrapper, "$dstr$set");
      Intrinsics.checkNotNullParameter(pair, "$dstr$initialPageKey$entityId");
      ConnectionSet set = (ConnectionSet)wrapper.value;
      // Both pair elements are read as Number, then narrowed: the page key to int and the entity
      // id to long.
      int initialPageKey = ((Number)pair.getFirst()).intValue();
      long entityId = ((Number)pair.getSecond()).longValue();
      return new Triple(set, initialPageKey, entityId);
   }
}
