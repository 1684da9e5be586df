package unnamed;

/**
 * A value that may be absent (null), so that it can travel through Rx streams and live data, which take no
 * nulls. Two wrappers are equal when their values are.
 */
public final class BundleWrapper<T> {
    public final T value;
    /** The same value under the names the selector chains read it: wrapper.first, wrapper.set, wrapper.connectionSet. */
    public final T first;
    public final T set;
    public final T connectionSet;
    /** The same value under the name the file consumer reads (FileSaveConsumer: wrapper.file). */
    public final T file;

    public BundleWrapper(T value) {
        this.value = value;
        this.first = value;
        this.set = value;
        this.connectionSet = value;
        this.file = value;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BundleWrapper)) {
            return false;
        }
        Object otherValue = ((BundleWrapper<?>) other).value;
        return value == null ? otherValue == null : value.equals(otherValue);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "BundleWrapper(value=" + value + ")";
    }
}
