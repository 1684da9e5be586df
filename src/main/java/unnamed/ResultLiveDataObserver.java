package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLiveDataObserver {
    public final LatestValueLiveData liveData;

    public ResultLiveDataObserver(LatestValueLiveData latestValueLiveData) {
        this.liveData = latestValueLiveData;
    }

    /**
     * Code 0 posts Success with the list, or an empty list when list is null. Any other code posts
     * Failure with an ExpectedException carrying that code.
     */
    public final void handleResult(ApiResult apiResult, List list) {
        LatestValueLiveData latestValueLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$liveData");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        if (apiResult.code == 0) {
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            latestValueLiveData.postLatest(new Result2.Success(list, null, 2));
            return;
        }
        latestValueLiveData.postLatest(new Result2.Failure(new ExpectedException(apiResult.code), null, null, 6));
    }
}
