package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class ResultLiveDataObserver {
    public final MutableLiveData liveData;

    public ResultLiveDataObserver(MutableLiveData latestValueLiveData) {
        this.liveData = latestValueLiveData;
    }

    /**
     * Code 0 posts Success with the list, or an empty list when list is null. Any other code posts
     * Failure with an ExpectedException carrying that code.
     */
    public final void handleResult(ApiResult apiResult, List list) {
        MutableLiveData latestValueLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$liveData");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        if (apiResult.code == 0) {
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            latestValueLiveData.postValue(new Result2.Success(list, null, 2));
            return;
        }
        latestValueLiveData.postValue(new Result2.Failure(new ExpectedException(apiResult.code), null, null, 6));
    }
}
