/*
 * Empty generic marker interface parameterised by a result type; it declares no methods.
 */
package unnamed;

public interface ResultCallback6<TResult> {
}
