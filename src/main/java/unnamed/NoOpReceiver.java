/*
 * Base EventReceiver whose put ignores every event; subclasses supply the rest.
 */
package unnamed;

public abstract class NoOpReceiver<N, R> implements EventReceiver<N, R> {

  @Override
  public void put(N event) {
    // Intentionally empty
  }
}
