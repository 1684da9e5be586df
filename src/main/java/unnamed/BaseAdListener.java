/*
 * Supplies an empty initialize callback, so subclasses need not write one.
 */
package unnamed;

import android.content.Context;

public abstract class BaseAdListener extends AdInitializer implements ContextInitializer2 {
   @Override
   public void initialize(Context context, InitializationStatus status) {
   }
}
