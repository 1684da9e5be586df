/*
 * Keeps the given store and exposes public context and name fields, unset here.
 */
package unnamed;

import android.content.Context;

public final class AppContextHolder {
   public Context context;
   public String name;
   public final m67 store;

   public AppContextHolder(m67 store, l67 factory) {
      super();
      this.store = store;
   }
}
