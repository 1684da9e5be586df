package unnamed;

import java.util.List;

/**
 * Runs once billing setup reports its response code.
 */
public final class QueryPurchasesCallback extends LambdaBase implements Func1 {
    public final LiveDataHolder<UiState<List<String>>> liveData;
    public final PurchaseRepository repository;

    public QueryPurchasesCallback(LiveDataHolder<UiState<List<String>>> liveData, PurchaseRepository repository) {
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
            // A failed setup becomes an ErrorState, so observers do not wait in Loading.
            this.liveData.setState(new UiState.ErrorState(new BillingResponseException(intValue), null, null, 6));
        }
        return UnitValue.INSTANCE;
    }
}
