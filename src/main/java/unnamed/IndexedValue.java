package unnamed;

/**
 * Data class representing a value associated with its index in a collection.
 *
 * @property index the index of the value in the collection.
 * @property value the value.
 */
public final class IndexedValue<T> {
    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public String toString() {
        return StringBuilders.newBuilder("IndexedValue(index=").append(this.index).append(", value=").append(this.value).append(")").toString();
    }

    @Override
    public int hashCode() {
        int n = Integer.hashCode(this.index);
        T t = this.value;
        return n * 31 + (t == null ? 0 : t.hashCode());
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof IndexedValue) {
                IndexedValue indexedValue = (IndexedValue)object;
                if (this.index == indexedValue.index && DynamicKeyframe.areEqual(this.value, indexedValue.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
