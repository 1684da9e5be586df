/*
 * Pool resetter that empties a list before reuse and keeps the list object itself; a null list
 * throws.
 */
package unnamed;

import java.util.List;

public class ListClearer implements Pools.Resetter<List<?>> {

   @Override public void reset(List<?> value) {
      value.clear();
   }
}
