/*
 * Loading this class fails if the unlimited-propagation tag TTL constant is null.
 */
package unnamed;

import io.opencensus.tags.TagMetadata;

import java.util.Objects;

public abstract class TagMetadataCheck {
    static {
        Objects.requireNonNull(TagMetadata.TagTtl.UNLIMITED_PROPAGATION, "Null tagTtl");
    }
}
