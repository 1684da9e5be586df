/*
 * Wraps a list emitted by a stream in a Result2.Success and publishes it to the LiveData it was
 * built with.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ListResultConsumer implements ValueConsumer {
   public final MutableLiveData result;

   public ListResultConsumer(MutableLiveData result) {
      this.result = result;
   }

   @Override
   public final void accept(Object value) {
      MutableLiveData result = this.result;
      List list = (List) value;
      Intrinsics.checkNotNullParameter(result, "$result");
      Intrinsics.checkNotNullExpressionValue(list, "it");
      // setValue must run on the main thread, so values have to arrive there.
      result.setValue(new Result2.Success<>(list, null, 2));
   }
}
