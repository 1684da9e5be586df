/*
 * A stateless Rx mapping function, shared through INSTANCE, that returns the showShopTree flag of
 * a connection set's DbConnection.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.functions.Function;

public final class DbConnectionMapper implements Function {
    public static final DbConnectionMapper INSTANCE = new DbConnectionMapper();

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = (ConnectionSet) obj;
        return ((DbConnection) connectionSet.first).showShopTree;
    }
}
