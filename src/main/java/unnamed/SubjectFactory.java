/*
 * Shared no-argument factory that returns a new, empty MutableLiveData on each call, so callers
 * never share one instance.
 */
package unnamed;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubjectFactory extends Lambda implements Function0 {
   public static final SubjectFactory INSTANCE = new SubjectFactory();

   public SubjectFactory() {
      super(0);
   }

   @Override
   public Object invoke() {
      return new MutableLiveData<>();
   }
}
