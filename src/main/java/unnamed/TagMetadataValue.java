/*
 * Immutable TagMetadata holding one non-null TagTtl, checked in the constructor. equals accepts
 * any TagMetadata, not only this class, and compares just the TTL, so different implementations
 * with equal TTLs are equal. hashCode derives solely from the TTL's hash, which keeps it
 * consistent with that equality.
 */
package unnamed;

import io.opencensus.tags.TagMetadata;

public final class TagMetadataValue extends TagMetadata {

  public final TagTtl tagTtl;

  public TagMetadataValue(TagTtl tagTtl) {
    if (tagTtl == null) {
      throw new NullPointerException("Null tagTtl");
    }
    this.tagTtl = tagTtl;
  }

  @Override
  public TagTtl getTagTtl() {
    return tagTtl;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TagMetadata) {
      TagMetadata that = (TagMetadata) o;
      return tagTtl.equals(that.getTagTtl());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= tagTtl.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "TagMetadata{"
        + "tagTtl=" + tagTtl
        + "}";
  }
}
