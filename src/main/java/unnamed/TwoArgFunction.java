package unnamed;

/**
 * A functional interface (callback) that computes a value based on two input values.
 * @param <P1> the first value type
 * @param <P2> the second value type
 * @param <R> the result type
 */
public interface TwoArgFunction<P1, P2, R> {

    /**
     * Calculate a value based on the input values.
     * @param t1 the first value
     * @param t2 the second value
     * @return the result value
     */
    R invoke(P1 t1, P2 t2);
}
