/*
 * Provider that returns the value field of the RequestConfig it wraps, reading it again on each
 * get call.
 */
package unnamed;

public final
class SourceProvider implements Provider2 {
    public final RequestConfig source;

    public SourceProvider(RequestConfig source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return this.source.value;
    }
}
