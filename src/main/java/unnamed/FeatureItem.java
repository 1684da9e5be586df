package unnamed;

/**
 * An image of the edited product as the editor's image lists show it (ImageAdapter, the image dialog's
 * pager): its id on the shop, its local row id, its urls, its position, and whether it is the cover in
 * the shop being edited (checked).
 */
public final class FeatureItem {
    public final long id;
    /** The same shop image id under the name the basic tab reads. */
    public final long imageId;
    public final long localId;
    public final String url;
    public final String thumbnailUrl;
    public final int position;
    public boolean checked;

    public FeatureItem(long id, long localId, String url, String thumbnailUrl, int position, boolean checked) {
        this.id = id;
        this.imageId = id;
        this.localId = localId;
        this.url = url;
        this.thumbnailUrl = thumbnailUrl;
        this.position = position;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeatureItem)) return false;
        FeatureItem other = (FeatureItem) o;
        return id == other.id && localId == other.localId && position == other.position && checked == other.checked
                && java.util.Objects.equals(url, other.url) && java.util.Objects.equals(thumbnailUrl, other.thumbnailUrl);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, localId, url, thumbnailUrl, position, checked);
    }

    @Override
    public String toString() {
        return "FeatureItem(id=" + id + ", localId=" + localId + ", url=" + url + ", thumbnailUrl=" + thumbnailUrl
                + ", position=" + position + ", checked=" + checked + ")";
    }
}
