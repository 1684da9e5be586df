/*
 * Abstract EntityDao2 base for DbProductEditImageLanguageValues, bound to an AppDatabase. The null
 * check runs after the superclass has already received the database.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProductImageLanguageDao extends EntityDao2<DbProductEditImageLanguageValues> {
    public ProductImageLanguageDao(AppDatabase database) {
        super(database);
        Intrinsics.checkNotNullParameter(database, "database");
    }
}
