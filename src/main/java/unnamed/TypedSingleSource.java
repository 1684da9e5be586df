/*
 * Member-free subinterface of Continuation2 that passes its type parameter T through unchanged.
 */
package unnamed;

public interface TypedSingleSource<T> extends Continuation2<T> {}
