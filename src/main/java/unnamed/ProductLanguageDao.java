package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductLanguage;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The rows of DbProductLanguage: the texts of a cached product per shop and language.
 */
public abstract class ProductLanguageDao extends EntityDao2<DbProductLanguage> {
    public ProductLanguageDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }

    public abstract List<DbProductLanguage> findByProduct(String connectionId, long productId);

    public abstract int deleteByProduct(String connectionId, long productId);
}
