/*
 * Functional interface that maps three typed arguments to one result.
 */
package unnamed;

public interface TriFunction<T1, T2, T3, R>
{
    R apply(final T1 first, final T2 second, final T3 third);
}
