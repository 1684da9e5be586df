package unnamed;

/**
 * One row of a pick list: an id and its name, e.g. a manufacturer. A query row, compared by value.
 */
public final class ListItem {
    public final long id;
    public final String name;

    public ListItem(long id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListItem)) return false;
        ListItem other = (ListItem) o;
        return id == other.id && java.util.Objects.equals(name, other.name);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, name);
    }

    @Override
    public String toString() {
        return "ListItem(id=" + id + ", name=" + name + ")";
    }
}
