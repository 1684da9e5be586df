package unnamed;

/**
 * A pair of values read through the public fields first and second (results zipped from two sources,
 * a shop group with its shops, ...). AggregatorPair and ConnectionSet are pairs of this kind too.
 */
public class ComponentResult<A, B> extends Tuple2<A, B> {

    /** The pair under the names a pending page of related products is read by (PendingInsertTask: page index, items). */
    public final A index;
    public final B items;

    public ComponentResult(A first, B second) {
        super(first, second);
        this.index = first;
        this.items = second;
    }
}
