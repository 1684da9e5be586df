/*
 * Adapts a co8 to ft8: a() applies the function to the input and wraps the result with w47.l.
 */
package unnamed;

import org.json.JSONException;

public final class FunctionAdapter implements ft8 {
   public final co8 function;

   public FunctionAdapter(co8 function) {
      this.function = function;
   }

   @Override
   public final zt8 a(Object input) throws JSONException, k58, ol8 {
      return w47.l(this.function.apply(input));
   }
}
