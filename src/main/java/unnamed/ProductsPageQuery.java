package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.internal.operators.single.SingleFromCallable;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One page of the stored plain products list (no search phrase) of a connection, in the shop and
 * order of its state: limit rows from offset.
 */
public final class ProductsPageQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final DbConnectionState connectionState;
    public final int limit;
    public final int offset;

    public ProductsPageQuery(String connectionId, DbConnectionState connectionState, int limit, int offset) {
        super(1);
        this.connectionId = connectionId;
        this.connectionState = connectionState;
        this.limit = limit;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object obj) {
        final AppDatabase database = (AppDatabase) obj;
        return new SingleFromCallable<>(new Callable<List<ProductSummary>>() {
            @Override
            public List<ProductSummary> call() {
                return database.productDao().loadProducts(connectionId, connectionState, limit, offset, "");
            }
        });
    }
}
