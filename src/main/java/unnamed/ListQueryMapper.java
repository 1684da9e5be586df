/*
 * Joins a connection set and a (page key, search query) pair into one triple, the request form
 * that ListSwitchMapper takes apart.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** A list request of PageViewModel with its connection set: (set, initialPageKey, searchQuery). */
public final class ListQueryMapper extends Lambda<Triple<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Integer, String>>
        implements Function2<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Pair<Integer, String>,
        Triple<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Integer, String>> {
    /**
     * The mapper holds no state, so this single shared instance serves every caller.
     */
    public static final ListQueryMapper INSTANCE = new ListQueryMapper();

    public ListQueryMapper() {
        // The 2 is the function's arity, matching its two invoke parameters.
        super(2);
    }

    @Override
    public Triple<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Integer, String> invoke(
            ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, Pair<Integer, String> request) {
        // For example, a set together with Pair(0, "shoe") gives Triple(set, 0, "shoe").
        return new Triple<>(set, request.getFirst(), request.getSecond());
    }
}
