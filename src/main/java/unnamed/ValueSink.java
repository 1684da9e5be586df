package unnamed;

/**
 * Receives values.
 *
 * @param <T> the value type
 */
public interface ValueSink<T> {
    /**
     * Accepts a value.
     *
     * @param value the value
     */
    void accept(T value);
}
