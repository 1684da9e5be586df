/*
 * Declares an interface with two type parameters and no methods.
 */
package unnamed;

public interface Transform<TInput, TResult> {
}
