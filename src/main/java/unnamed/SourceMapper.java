package unnamed;

import kotlin.Pair;

public final class SourceMapper implements tfc {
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
