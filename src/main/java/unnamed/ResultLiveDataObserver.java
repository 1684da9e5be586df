package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsResponseListener;

public final class ResultLiveDataObserver implements SkuDetailsResponseListener {
    public final MutableLiveData liveData;

    public ResultLiveDataObserver(MutableLiveData latestValueLiveData) {
        this.liveData = latestValueLiveData;
    }

    /**
     * Code 0 posts Success with the list, or an empty list when list is null. Any other code posts
     * Failure with a BillingResponseException carrying that code.
     */
    public final void onSkuDetailsResponse(BillingResult apiResult, List list) {
        MutableLiveData latestValueLiveData = this.liveData;
        Intrinsics.checkNotNullParameter(latestValueLiveData, "$liveData");
        Intrinsics.checkNotNullParameter(apiResult, "result");
        if (apiResult.getResponseCode() == 0) {
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            latestValueLiveData.postValue(new Result2.Success(list, null, 2));
            return;
        }
        latestValueLiveData.postValue(new Result2.Failure(new BillingResponseException(apiResult.getResponseCode()), null, null, 6));
    }
}
