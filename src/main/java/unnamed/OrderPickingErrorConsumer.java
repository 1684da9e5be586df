/*
 * Error handler for an Rx stream: it logs the throwable, swaps an ExpectedException for its cause,
 * and publishes a Result2.Failure to the given LiveData.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class OrderPickingErrorConsumer implements Consumer {
   public final MutableLiveData resultLiveData;

   public OrderPickingErrorConsumer(MutableLiveData resultLiveData) {
      this.resultLiveData = resultLiveData;
   }

   @Override
   public final void accept(Object value) {
      MutableLiveData resultLiveData = this.resultLiveData;
      Throwable error = (Throwable) value;
      Timber.e(error);
      Exception expected;
      if (error instanceof ExpectedException) {
         expected = (ExpectedException) error;
      } else {
         expected = null;
      }
      // Unwrap the cause of an expected exception when there is one
      if (expected != null) {
         Throwable cause = expected.getCause();
         if (cause != null) {
            // An ExpectedException without a cause is reported as itself.
            error = cause;
         }
      }
      // LiveData.setValue must run on the main thread, so errors must reach this consumer there.
      resultLiveData.setValue(new Result2.Failure<>(error, null, null, 6));
   }
}
