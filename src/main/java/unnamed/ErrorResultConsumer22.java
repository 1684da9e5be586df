/*
 * Handles an RxJava error by logging it with Timber and then posting a failure result carrying
 * that throwable into the held live data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;

public final class ErrorResultConsumer22
  implements Consumer
{
  public final MutableLiveData result;
  
  public ErrorResultConsumer22(MutableLiveData result)
  {
    this.result = result;
  }
  
  @Override
  public final void accept(Object value)
  {
    MutableLiveData result = this.result;
    Throwable error = (Throwable)value;
    Intrinsics.checkNotNullParameter(result, "$result");
    // Logging comes first, so the error is recorded even if setting the value throws.
    Timber.e(error);
    Intrinsics.checkNotNullExpressionValue(error, "it");
    result.setValue(new Result2.Failure(error, null, null, 6));
  }
}
