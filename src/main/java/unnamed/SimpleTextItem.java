package unnamed;

/**
 * An id with its text in one language, e.g. a product feature and its name. A query row, compared by value.
 */
public final class SimpleTextItem {
    public final long id;
    public final String text;

    public SimpleTextItem(long id, String text) {
        this.id = id;
        this.text = text;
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
