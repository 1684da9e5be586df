package unnamed;

import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Pairs a call's result with the connection set it was made on (set to data).
 */
public final class ConnectionPairMapper implements Function<Object, Pair<ConnectionSet, Object>> {
    public final ConnectionSet set;

    public ConnectionPairMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public Pair<ConnectionSet, Object> apply(Object data) {
        return new Pair<>(set, data);
    }
}
