/*
 * Passes a map result to ItemsOwner.putItems along with the list and key fixed at construction;
 * onError does nothing, so failures are ignored.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class MapSuccessCallback implements ResultCallback14 {
 
   public final ItemsOwner owner;
 
   public final List items;
 
   public final String key;
 
   @Override
   public final void onSuccess(Object result) {
      // A result that is not a Map fails here with a ClassCastException.
      Map map = (Map) result;
      this.owner.putItems(map, this.items, this.key);
   }
 
   public MapSuccessCallback(ItemsOwner itemsOwner, List list, String str) {
      { this.owner = itemsOwner;
         this.items = list;
         this.key = str; }
   }
 
   @Override
   public final void onError(Throwable th) {
   }
}
