/*
 * Callable that stores a list of countries for a connection in the app database and returns Unit.
 * It first queries the country DAO for the connection's count. It then takes the country store
 * from the DAO factory's lazy value and inserts the items through it.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CountriesModifier implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final List countries;

    @Override
    public final Object call() {
        AppDatabase $this$modify = this.database;
        String connectionId = this.connectionId;
        List countries = this.countries;
        Intrinsics.checkNotNullParameter($this$modify, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(countries, "$countries");
        $this$modify.countryDao().countByConnection(connectionId);
        // The store comes from a lazily created value on the DAO factory, so the first call
        // creates it and later calls reuse it.
        CountryStore db = (CountryStore) $this$modify.getDaoFactory().countryStore.getValue();
        Objects.requireNonNull(db);
        Intrinsics.checkNotNullParameter(countries, "items");
        AppDatabase appDatabase = db.database;
        // Running the insert task inside a database transaction means an exception partway through
        // leaves none of the countries written.
        appDatabase.runInTransaction(new InsertCountriesTask(countries, appDatabase));

        return Unit.INSTANCE;
    }

    public CountriesModifier(AppDatabase database, String str, List list) {
        this.database = database;
        this.connectionId = str;
        this.countries = list;
    }
}
