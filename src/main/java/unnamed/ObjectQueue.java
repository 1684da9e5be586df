/*
 * Queue contract that takes N items in through put or offer and hands R items out through take.
 */
package unnamed;

public interface ObjectQueue<N, R> {
    R take();

    void put(N n);

    boolean offer(N n);
}
