/*
 * Reads the show-products-thumbnails setting from a connection set by casting its second value to
 * DbConnectionSettings. It holds no state, so a single shared INSTANCE serves every call.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import kotlin.jvm.internal.Intrinsics;

public final class ShowThumbnailsMapper implements ThrowingFunction {

    public static final ShowThumbnailsMapper INSTANCE = new ShowThumbnailsMapper();

    @Override
    public final Object apply(Object obj) {
        ComponentResult it = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        return ((DbConnectionSettings) it.second).getShowProductsThumbnails();
    }
}
