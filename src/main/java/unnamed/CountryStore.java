package unnamed;

import com.melvirix.database.AppDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * The database's writer of countries with their relations (the shops a country is sold in and its
 * names per language): AppDaoFactory.countryStore.
 */
public final class CountryStore {
    public final AppDatabase database;

    public CountryStore(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
