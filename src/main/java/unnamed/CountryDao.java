/*
 * Data access for the countries of a store connection. The query and insert methods are abstract
 * and left to subclasses, while findAllByConnection runs a raw query and maps each cursor row to a
 * DbCountry.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCountry;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class CountryDao extends EntityDao2<DbCountry> {
    public CountryDao(AppDatabase appDatabase) {
        super(appDatabase);
        // The check runs after super, so a null database has already been passed to EntityDao2
        // before it fails here.
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }

    public abstract int countByConnection(String str);

    public abstract List<Country> findByConnection(String str, long j);

    public abstract List<Country> findByConnectionRange(String str, long j, long j2);

    public abstract long insertCountry(DbCountry dbCountry);

    /** The connection's stored countries (SELECT * FROM DbCountry WHERE connectionId = ?). */
    public final List<DbCountry> findAllByConnection(String connectionId) {
        // Each row becomes a DbCountry built from connectionId, countryId and id, with 0 as the
        // last constructor argument.
        return DaoSupport.list(database, cursor -> new DbCountry(DaoSupport.getString(cursor, "connectionId"),
                DaoSupport.getLong(cursor, "countryId"), DaoSupport.getLong(cursor, "id"), 0),
                "SELECT * FROM DbCountry WHERE connectionId = ?", connectionId);
    }
}
