/*
 * Turns any load failure into an ExpectedException with code FAILED_TO_LOAD_DATA. It returns a
 * Flowable that only signals that error, so an error-mapping step can swap the original failure
 * for it.
 */
package unnamed;

import io.reactivex.internal.operators.flowable.FlowableError;
import java.util.concurrent.Callable;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;

public final class LoadErrorMapper implements ThrowingFunction {
   /**
    * The single shared instance; the mapper keeps no state.
    */
   public static final LoadErrorMapper instance = new LoadErrorMapper();

   @Override
   public final Object apply(Object value) {
      Throwable throwable = (Throwable) value;
      Intrinsics.checkNotNullParameter(throwable, "throwable");
      ExpectedException error = new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, throwable);
      Callable errorSupplier = Functions.justCallable(error);
      // The callable returns the same exception object to every subscriber, and the original
      // throwable is kept as its cause.
      return new FlowableError<>(errorSupplier);
   }
}
