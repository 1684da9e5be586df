package unnamed;

/**
 * A pair of values (the base of ConnectionSet), a ComponentResult whose size() tells how many values
 * a subclass holds.
 */
public class AggregatorPair<A, B> extends ComponentResult<A, B> {

    public AggregatorPair(A first, B second) {
        super(first, second);
    }

    public int size() {
        return 2;
    }

    @Override
    public int arity() {
        return size();
    }
}
