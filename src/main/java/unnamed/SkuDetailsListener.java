package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

/**
 * Puts the answer of a SKU details query into the holder: the details on OK, otherwise a failure
 * with the billing response code.
 */
public final class SkuDetailsListener implements SkuDetailsResponseListener {
    public final LiveDataHolder<Result2<List<SkuDetails>>> liveData;

    public SkuDetailsListener(LiveDataHolder<Result2<List<SkuDetails>>> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        if (billingResult.getResponseCode() == 0 && list != null) {
            liveData.setState(new Result2.Success(list, null, 2));
        } else {
            liveData.setState(new Result2.Failure(new BillingResponseException(billingResult.getResponseCode()), null, null, 6));
        }
    }
}
