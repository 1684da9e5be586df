/*
 * A stateless two-argument function that pairs a connection set with a search query, so the two
 * can travel downstream as one value. The single shared INSTANCE serves every caller.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A totals request of PageViewModel with its connection set: (set, searchQuery). */
public final class TotalsQueryMapper extends Lambda<Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, String>>
        implements Function2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, String,
        Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, String>> {
    public static final TotalsQueryMapper INSTANCE = new TotalsQueryMapper();

    public TotalsQueryMapper() {
        // The 2 passed to Lambda is the function's arity, matching the two parameters of invoke.
        super(2);
    }

    @Override
    public Pair<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, String> invoke(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, String searchQuery) {
        // Neither argument is checked, so a null query ends up in the pair as it is.
        return new Pair<>(set, searchQuery);
    }
}
