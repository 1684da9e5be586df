/*
 * Functional interface that maps four typed arguments to one result of type R.
 */
package unnamed;

public interface QuadFunction<P1, P2, P3, P4, R> {
	R apply(P1 p1, P2 p2, P3 p3, P4 p4);
}
