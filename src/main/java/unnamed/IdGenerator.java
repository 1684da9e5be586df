/*
 * Holds one shared atomic counter, starting at 1, that any code can increment without locking.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator {
   public static final AtomicInteger counter = new AtomicInteger(1);
}
