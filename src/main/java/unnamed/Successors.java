/*
 * Gives the direct successor nodes of a node as an Iterable.
 */
package unnamed;

public interface Successors<N> {
    Iterable<? extends N> successors(N node);
}
