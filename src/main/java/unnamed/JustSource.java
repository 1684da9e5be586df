package unnamed;

/**
 * A source that emits exactly one value.
 * @param <T> the value type
 */
public final class JustSource<T> extends lec<T> implements ggc<T> {
    public final T value;

    public JustSource(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return value;
    }

    /**
     * Every subscriber receives the same stored value, and call returns it without any
     * subscription.
     */
    @Override
    public void r(swd<? super T> s) {
        s.onSubscribe(new nlc<T>(s, value));
    }
}
