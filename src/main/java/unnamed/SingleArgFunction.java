/*
 * Generic interface that only extends yoc with the same two type parameters.
 */
package unnamed;

public interface SingleArgFunction<P,R> extends yoc<P,R> {}
