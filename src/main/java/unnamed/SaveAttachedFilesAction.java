/*
 * Maps each loaded result to the repository's Completable that stores it. The result holds a count
 * and, for each file, the file with its per-language rows.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbProductAttachedFile;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;

import java.util.List;

import io.reactivex.Completable;

/** Stores the attached files the shop gave for the source's product in place of the stored ones. */
public final class SaveAttachedFilesAction implements ThrowingFunction<ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>>, Completable> {
    public final ProductAttachedFilesSource source;

    public SaveAttachedFilesAction(ProductAttachedFilesSource source) {
        this.source = source;
    }

    @Override
    public Completable apply(ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>> loaded) {
        // The connection id comes from source.set and the product id from source.productId, both
        // read when apply runs.
        return source.repository.saveProductAttachedFilesWithCount(source.set.first.id, source.productId, loaded);
    }
}
