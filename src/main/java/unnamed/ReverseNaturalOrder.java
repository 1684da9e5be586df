/*
 * Singleton comparator that orders Comparables from largest to smallest.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class ReverseNaturalOrder implements Comparator {
   public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();

   public int compare(Object first, Object second) {
      Comparable a = (Comparable)first;
      Comparable b = (Comparable)second;
      Intrinsics.checkNotNullParameter(a, "a");
      Intrinsics.checkNotNullParameter(b, "b");
      // The arguments are swapped. For example, compare(1, 2) calls 2.compareTo(1), which is
      // positive, so 2 sorts before 1; null arguments are rejected above.
      return b.compareTo(a);
   }

   /**
    * Reversing the descending order gives NaturalOrder.INSTANCE.
    */
   public final Comparator<Comparable<Object>> reversed() {
      return (Comparator<Comparable<Object>>)(Comparator)NaturalOrder.INSTANCE;
   }
}
