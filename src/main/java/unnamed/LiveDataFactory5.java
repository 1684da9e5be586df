/*
 * Zero-argument Kotlin function whose invoke() returns a new, empty MutableLiveData on each call;
 * INSTANCE is the shared object.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LiveDataFactory5 extends Lambda implements Function0 {
   public static final LiveDataFactory5 INSTANCE = new LiveDataFactory5();

   @Override
   public Object invoke() {
      return new MutableLiveData<>();
   }

   public LiveDataFactory5() {
      super(0);
   }
}
