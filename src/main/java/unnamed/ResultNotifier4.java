/*
 * When run, posts a Success result wrapping a new Object to the held LiveData; postValue allows
 * this to run off the main thread.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultNotifier4 implements Action {
  public final MutableLiveData result;

  @Override
  public final void run() {
    MutableLiveData latestValueLiveData = this.result;
    Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
    latestValueLiveData.postValue(new Result2.Success<>(new Object(), null, 2));
  }

  public ResultNotifier4(MutableLiveData latestValueLiveData) {
    this.result = latestValueLiveData;
  }
}
