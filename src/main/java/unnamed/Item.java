package unnamed;

/**
 * A row of the product's attached files list: the file (id, mime type), its title and description in the shown
 * language, and whether it is attached to the product.
 */
public final class Item {
    public final long id;
    public final String title;
    public final String description;
    public final String type;
    public final boolean checked;

    public Item(long id, String title, String description, String type, boolean checked) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.type = type == null ? "" : type;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Item)) {
            return false;
        }
        Item item = (Item) other;
        return id == item.id && checked == item.checked && java.util.Objects.equals(title, item.title)
                && java.util.Objects.equals(description, item.description) && java.util.Objects.equals(type, item.type);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, title, description, type, checked);
    }

    @Override
    public String toString() {
        return "Item(id=" + id + ", title=" + title + ", description=" + description + ", type=" + type + ", checked=" + checked + ")";
    }
}
