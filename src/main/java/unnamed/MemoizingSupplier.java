/*
 * Wraps a ValueHolder4 so that its getValue runs at most once; the result is cached and the
 * delegate is then dropped.
 */
package unnamed;

import java.util.Objects;

public final class MemoizingSupplier<T> implements ValueHolder4<T> {
    public volatile boolean initialized;
    public volatile ValueHolder4<T> delegate;
    public T value;

    public MemoizingSupplier(ValueHolder4<T> delegate) {
        Objects.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        // A null delegate means the value is already computed, so the text shows the value
        // instead, e.g. Suppliers.memoize(<supplier that returned 5>).
        Object delegate = this.delegate;
        if (delegate == null) {
            String valueText = String.valueOf(this.value);
            int length = valueText.length();
            delegate = StringUtils2.appendAll(new StringBuilder(length + 25), "<supplier that returned ", valueText, ">");
        }

        String delegateText = String.valueOf(delegate);
        int length = delegateText.length();
        return StringUtils2.appendAll(new StringBuilder(length + 19), "Suppliers.memoize(", delegateText, ")");
    }

    @Override
    public final T getValue() {
        if (!this.initialized) {
            synchronized (this) {
                // Only the first thread to get the lock computes the value. The value is written
                // before the volatile flag, so a reader that sees true also sees the value. If the
                // delegate throws, the flag stays false and the next call tries again.
                if (!this.initialized) {
                    T result = this.delegate.getValue();
                    this.value = result;
                    this.initialized = true;
                    // Dropping the delegate releases it and tells toString that the value is
                    // ready.
                    this.delegate = null;
                    return result;
                }
            }
        }

        return this.value;
    }
}
