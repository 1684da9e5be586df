package unnamed

import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState
import io.reactivex.functions.Function

/**
 * The sign-in screen's first step after a verified sign-in: the connections stored on this device,
 * each as its connection and settings (the pair that is written to the user's account).
 */
object ConnectionsMapper :
    Function<List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>, List<Tuple2<DbConnection, DbConnectionSettings>>> {
    override fun apply(sets: List<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>): List<Tuple2<DbConnection, DbConnectionSettings>> =
        sets.map { Tuple2(it.first, it.second) }
}
