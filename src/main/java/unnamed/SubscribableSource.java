package unnamed;

/**
 * Single-method source type, usable as a lambda target.
 */
public interface SubscribableSource<T> {

    /**
     * Subscribes the given observer to this source.
     * @param observer the observer
     */
    void subscribe(afc<? super T> observer);

}
