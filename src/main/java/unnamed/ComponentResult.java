package unnamed;

/**
 * A pair of values read through the public fields first and second (results zipped from two sources,
 * a shop group with its shops, ...). AggregatorPair and ConnectionSet are pairs of this kind too.
 */
public class ComponentResult<A, B> extends Tuple2<A, B> {

    public ComponentResult(A first, B second) {
        super(first, second);
    }
}
