/*
 * Runs after the billing connection setup reports its response code: a ready connection goes on to
 * query owned SKUs into the holder, and any other code ends the request as a Failure carrying that
 * code.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class QueryPurchasesCallback extends Lambda implements Function1 {
    public final LiveDataHolder<Result2<List<String>>> liveData;
    public final PurchaseRepository repository;

    public QueryPurchasesCallback(LiveDataHolder<Result2<List<String>>> liveData, PurchaseRepository repository) {
        super(1);
        this.liveData = liveData;
        this.repository = repository;
    }

    @Override
    public Object invoke(Object obj) {
        // Billing response code; 0 means the connection is ready
        int intValue = ((Number) obj).intValue();
        if (intValue == 0) {
            PurchaseRepository.queryOwnedSkus(this.repository, this.liveData);
        } else {
            // Observers of the holder then get this Failure in place of the Loading state.
            this.liveData.setState(new Result2.Failure(new BillingResponseException(intValue), null, null, 6));
        }
        return Unit.INSTANCE;
    }
}
