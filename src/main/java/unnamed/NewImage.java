/*
 * Value holder for an image, with equality and hashing over all four fields: identifier, uri,
 * cover flag and imageId.
 */
package unnamed;

import android.net.Uri;
import kotlin.jvm.internal.Intrinsics;

public final class NewImage {
    public String imageId;
    public Uri uri;
    public String identifier;
    public boolean cover;

    public NewImage(String id, Uri uri, boolean cover, String imageId) {
        // identifier, uri and imageId must be non-null; hashCode dereferences all three without
        // checks.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(imageId, "imageId");
        this.identifier = id;
        this.uri = uri;
        this.cover = cover;
        this.imageId = imageId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof NewImage)) {
            return false;
        }
        // Comparison stops at the first field that differs.
        if(!Intrinsics.areEqual(this.identifier, ((NewImage)other).identifier)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.uri, ((NewImage)other).uri)) {
            return false;
        }
        if(this.cover != ((NewImage)other).cover) {
            return false;
        }
        return Intrinsics.areEqual(this.imageId, ((NewImage)other).imageId) ? true : false;
    }

    @Override
    public int hashCode() {
        // A multiply-by-31 chain over identifier, uri, cover (1 or 0) and imageId, consistent with
        // equals; e.g. hashes 1, 2, cover true, 3 give (2 + 31) * 31 + 1 = 1024, then 3 + 1024 *
        // 31 = 31747.
        int hash = (this.uri.hashCode() + this.identifier.hashCode() * 0x1F) * 0x1F + (this.cover ? 1 : 0);
        return this.imageId.hashCode() + hash * 0x1F;
    }

    @Override
    public String toString() {
        // The identifier field is printed under the label id.
        StringBuilder builder = StringUtils2.newBuilder("NewImage(id=");
        builder.append(this.identifier);
        builder.append(", uri=");
        builder.append(this.uri);
        builder.append(", cover=");
        builder.append(this.cover);
        builder.append(", imageId=");
        return StringUtils2.appendValue(builder, this.imageId, ')');
    }
}
