package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The number of files the shop has for a product's attached files list: the all-files count stored on the product's
 * options row, or the stored files' count while there is no such row.
 */
public final class ExpectedCountQuery extends Lambda<Single<Integer>> implements Function1<AppDatabase, Single<Integer>> {
    public final String connectionId;
    public final long productId;

    public ExpectedCountQuery(String connectionId, long productId) {
        super(1);
        this.connectionId = connectionId;
        this.productId = productId;
    }

    @Override
    public Single<Integer> invoke(AppDatabase database) {
        return new SingleFromCallable<>(() -> DaoSupport.intValue(database,
                "SELECT COALESCE((SELECT allFilesCount FROM DbProductOptions WHERE connectionId = ? AND productId = ? LIMIT 1), "
                        + "(SELECT COUNT(*) FROM DbProductAttachedFile WHERE connectionId = ? AND productId = ?))",
                connectionId, productId, connectionId, productId));
    }
}
