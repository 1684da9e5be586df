/*
 * Rx function that pairs its fixed ConnectionSet with each incoming ComponentResult; input of any
 * other type fails with ClassCastException.
 */
package unnamed;

import kotlin.Pair;
import io.reactivex.functions.Function;

public final class SourceMapper implements Function {
    public final ConnectionSet source;

    @Override
    public final Object apply(Object it) {
        ConnectionSet source = this.source;
        ComponentResult result = (ComponentResult) it;
        return new Pair<>(source, result);
    }

    public SourceMapper(ConnectionSet source) {
        this.source = source;
    }
}
