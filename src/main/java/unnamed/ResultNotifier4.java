package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResultNotifier4 implements Action {
  public final LatestValueLiveData result;

  @Override
  public final void run() {
    LatestValueLiveData latestValueLiveData = this.result;
    Intrinsics.checkNotNullParameter(latestValueLiveData, "$result");
    // Each run posts a new Success around a fresh Object, never a shared instance.
    latestValueLiveData.postLatest(new Result2.Success<>(new Object(), null, 2));
  }

  public ResultNotifier4(LatestValueLiveData latestValueLiveData) {
    this.result = latestValueLiveData;
  }
}
