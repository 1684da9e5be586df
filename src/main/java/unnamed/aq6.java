/*
 * Both bq6 methods have empty bodies, so calling them has no effect.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class aq6 implements bq6 {
   @Override
   public final void b(Context context, List<String> list) {
   }

   @Override
   public final void a() {
   }
}
