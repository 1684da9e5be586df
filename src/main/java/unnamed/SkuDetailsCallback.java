/*
 * Runs once billing connection setup reports a response code: code 0 goes on to query details for
 * the stored SKU type into the holder, and any other code publishes a Failure carrying that code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

public final class SkuDetailsCallback extends Lambda implements Function1 {
    public final LiveDataHolder<Result2<List<SkuDetails>>> liveData;
    public final String skuType;
    public final PurchaseRepository repository;

    public SkuDetailsCallback(LiveDataHolder<Result2<List<SkuDetails>>> liveData, String skuType, PurchaseRepository repository) {
        super(1);
        this.liveData = liveData;
        this.skuType = skuType;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object obj) {
        // Billing response code; 0 means the connection is ready
        int intValue = ((Number) obj).intValue();
        if (intValue == 0) {
            // The SKU type given at construction decides which product list is queried, the in-app
            // list or the subscription list.
            PurchaseRepository.querySkuDetails(this.skuType, this.repository, this.liveData);
        } else {
            this.liveData.setState(new Result2.Failure(new BillingResponseException(intValue), null, null, 6));
        }
        return Unit.INSTANCE;
    }
}
