package unnamed;

/**
 * Single-method callback that is handed an EmitterSource of T through subscribe.
 */
public interface OnSubscribeEmitter<T> {
    void subscribe(EmitterSource<T> emitter);
}
