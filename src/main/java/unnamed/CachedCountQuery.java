package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The number of a product's attached files stored for a connection. */
public final class CachedCountQuery extends Lambda<Single<Integer>> implements Function1<AppDatabase, Single<Integer>> {
    public final String connectionId;
    public final long productId;

    public CachedCountQuery(String connectionId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Single<Integer> invoke(AppDatabase database) {
        return new SingleFromCallable<>(() -> database.getProductAttachedFileDao().countByProduct(connectionId, productId));
    }
}
