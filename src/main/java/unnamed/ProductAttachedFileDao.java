package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The files attached to a product being edited, per connection and product.
 */
public abstract class ProductAttachedFileDao extends EntityDao2<DbProductAttachedFile> {
    public ProductAttachedFileDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract List<DbProductAttachedFile> findByProduct(String connectionId, long productId);

    public abstract int countByProduct(String connectionId, long productId);

    public abstract List<Long> findAssignedFileIds(String connectionId, long productId);

    public abstract int deleteByProduct(String connectionId, long productId);

    /** Marks every stored file of the product not attached. */
    public abstract int unassignAll(String connectionId, long productId);

    /** Marks the stored files of the product with these ids attached. */
    public abstract void assign(String connectionId, long productId, java.util.List<Long> fileIds);

    /** Stores the file, in place of a stored one with the same id. */
    public final long save(DbProductAttachedFile file) {
        return insert(file);
    }
}
