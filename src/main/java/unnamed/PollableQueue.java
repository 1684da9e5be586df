package unnamed;

/**
 * Narrows igc so that poll is redeclared here and returns an element of type T.
 */
public interface PollableQueue<T> extends igc<T> {
    @Override
    T poll();
}
