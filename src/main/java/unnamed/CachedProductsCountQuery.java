package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Number of products of the plain list stored for a connection in the shop selected in its state
 * (the count query of ProductsCountQuery2, without a search phrase).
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
        return new ProductsCountQuery2(this.connectionId, this.connectionState.selectedShopId, "").invoke(database);
    }
}
