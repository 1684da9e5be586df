package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductOptions;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every query is scoped by connectionId, so rows of different connections never mix.
 */
public abstract class ProductOptionsDao extends EntityDao2<DbProductOptions> {

    public ProductOptionsDao(AppDatabase database) {
        super(database);
        // This check runs after the super constructor has already received the database.
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract int updateOption(String connectionId, long optionId, int ordinal);

    public abstract int countOptions(String connectionId, long optionId);

    public abstract int deleteOptions(String connectionId, long optionId);

    public abstract int updateOptionFlag(String connectionId, long optionId, int selected);

    public abstract int insertOptionValue(String connectionId, long optionId, int ordinal);

    public abstract DbProductOptions findOption(String connectionId, long optionId);

    public abstract ProductEditOptions queryOptionsSummary(String connectionId, long productId, long shopId, long languageId);

    public abstract long insertOne(DbProductOptions t);

    public abstract int updateOne(DbProductOptions t);

    public abstract int updateAllFilesCount(String connectionId, long productId, int allFilesCount);

    public abstract int updateAttachedFilesCount(String connectionId, long productId, int attachedFilesCount);

    public abstract int updateCustomizationsCount(String connectionId, long productId, int customizationsCount);

    /** The count of all the shop's files of the product; while no options row is stored, the count of the stored files. */
    public abstract int selectAllFilesCount(String connectionId, long productId);

    /** Stores the options, in place of the stored ones of the product. */
    public final long save(DbProductOptions options) {
        return insertOne(options);
    }
}
