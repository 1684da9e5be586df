/*
 * RxJava completion action that posts a success result wrapping a new plain Object into the held
 * live data.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Action;
import androidx.lifecycle.MutableLiveData;

public final class SuccessResultRunnable3
  implements Action
{
  public final MutableLiveData result;
  
  public SuccessResultRunnable3(MutableLiveData result)
  {
    this.result = result;
  }
  
  @Override
  public final void run()
  {
    MutableLiveData result = this.result;
    // A null live data fails here with an argument error before anything is posted.
    Intrinsics.checkNotNullParameter(result, "$result");
    result.setValue(new Result2.Success(new Object(), null, 2));
  }
}
