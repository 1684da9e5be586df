package unnamed;

/**
 * A source of values that an observer can subscribe to.
 *
 * @param <T> the type of the emitted values
 */
public interface ObservableSource2<T> {
    /**
     * Accepts observers of T or of any supertype of T.
     */
    void subscribe(Observer2<? super T> observer);
}
