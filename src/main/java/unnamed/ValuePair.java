package unnamed;

/**
 * A pair of values read through the public fields first and second (a shop group with its names per
 * language, a carrier with its languages, a quantity with its total, ...).
 */
public class ValuePair<A, B> extends ComponentResult<A, B> {

    public ValuePair(A first, B second) {
        super(first, second);
    }
}
