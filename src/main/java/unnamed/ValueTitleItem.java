package unnamed;

/**
 * A value with its display title, e.g. a shop id and the shop name for a selector. A query row, compared by value.
 */
public final class ValueTitleItem {
    public final long value;
    public final String title;

    public ValueTitleItem(long value, String title) {
        this.value = value;
        this.title = title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ValueTitleItem)) return false;
        ValueTitleItem other = (ValueTitleItem) o;
        return value == other.value && java.util.Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value, title);
    }

    @Override
    public String toString() {
        return "ValueTitleItem(value=" + value + ", title=" + title + ")";
    }
}
