package unnamed;

import kotlin.Pair;

/** Pairs the combination's final price that the shop answered with the connection set it was saved on. */
public final class PriceWithSetMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public PriceWithSetMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        return new Pair<>(set, (String) obj);
    }
}
