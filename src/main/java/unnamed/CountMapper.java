package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import io.reactivex.functions.Function;

/**
 * Maps the current connection set to the one whole number it holds: the version of the shop's connector
 * module (the connection's moduleVersion).
 */
public final class CountMapper implements Function<ConnectionSet, Integer> {
    public static final CountMapper INSTANCE = new CountMapper();

    @Override
    public final Integer apply(ConnectionSet connectionSet) {
        return ((DbConnection) connectionSet.first).moduleVersion;
    }
}
