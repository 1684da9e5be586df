package unnamed;

/**
 * A {@link Provider} that returns the value currently held by its source.
 */
public final class ValueSupplier implements Provider {

    public final ValueSource source;

    public ValueSupplier(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.value;
    }
}
