package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.internal.operators.single.SingleFromCallable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Number of products of the plain list stored for a connection in the shop selected in its state
 * (the count of FilteredProductsCountQuery without a search phrase; its callable ConnectionStateUpdateCall).
 */
public final class CachedProductsCountQuery extends Lambda implements Function1 {
    public final String connectionId;
    public final DbConnectionState connectionState;

    public CachedProductsCountQuery(String connectionId, DbConnectionState connectionState) {
        super(1);
        this.connectionId = connectionId;
        this.connectionState = connectionState;
    }

    @Override
    public Object invoke(Object database) {
        return new SingleFromCallable<>(new ConnectionStateUpdateCall((AppDatabase) database, this.connectionId, this.connectionState));
    }
}
