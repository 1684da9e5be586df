/*
 * Abstract data-access class for DbManufacturer entities built on EntityDao2, declaring a count
 * and a ListItem lookup by name that a subclass must implement.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbManufacturer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ManufacturerDao extends EntityDao2<DbManufacturer> {
    public ManufacturerDao(AppDatabase appDatabase) {
        super(appDatabase);
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }

    public abstract int countByName(String str);

    public abstract List<ListItem> findByName(String str);
}
