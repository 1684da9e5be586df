package unnamed;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.Triple;

/** The shop's answer to a saved feature value (its value id, the product's features count) with the connection set. */
public final class FeatureValueMapper implements Function<Pair<Long, Integer>, Triple<ConnectionSet, Long, Integer>> {
    public final ConnectionSet set;

    public FeatureValueMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public Triple<ConnectionSet, Long, Integer> apply(Pair<Long, Integer> answer) {
        return new Triple<>(set, answer.getFirst(), answer.getSecond());
    }
}
