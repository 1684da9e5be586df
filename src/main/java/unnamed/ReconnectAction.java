package unnamed;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

/**
 * Once the pending billing connection is set up, queries the SKU details of one type into the
 * holder.
 */
public final class ReconnectAction implements Function<Object, CompletableSource> {
    public final String skuType;
    public final PurchaseRepository repository;
    public final LiveDataHolder<Result2<List<SkuDetails>>> liveData;

    public ReconnectAction(String skuType, PurchaseRepository repository, LiveDataHolder<Result2<List<SkuDetails>>> liveData) {
        this.skuType = skuType;
        this.repository = repository;
        this.liveData = liveData;
    }

    @Override
    public CompletableSource apply(Object ignored) {
        return Completable.fromAction(() -> PurchaseRepository.querySkuDetails(skuType, repository, liveData));
    }
}
