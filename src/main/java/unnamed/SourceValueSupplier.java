/*
 * Factory that returns the held RequestConfig's value field, read again on each get call.
 */
package unnamed;

public final class SourceValueSupplier implements Factory {
    public final RequestConfig source;

    public SourceValueSupplier(RequestConfig requestConfig) {
        this.source = requestConfig;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
