package unnamed;

/**
 * An id with its text in one language, e.g. a product feature and its name. A query row, compared by value.
 */
public final class SimpleTextItem {
    public final long id;
    public final String text;

    /** A feature's values, for the feature spinner of the edit feature screen; null for a value. */
    public final java.util.List<SimpleTextItem> values;
    /** For a feature value: whether it is the product's own (custom) value, whose text the screen edits. */
    public final boolean isAvailable;

    public SimpleTextItem(long id, String text) {
        this(id, text, null, false);
    }

    public SimpleTextItem(long id, String text, java.util.List<SimpleTextItem> values, boolean isAvailable) {
        this.id = id;
        this.text = text;
        this.values = values;
        this.isAvailable = isAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SimpleTextItem)) return false;
        SimpleTextItem other = (SimpleTextItem) o;
        return id == other.id && java.util.Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, text);
    }

    @Override
    public String toString() {
        return "SimpleTextItem(id=" + id + ", text=" + text + ")";
    }
}
