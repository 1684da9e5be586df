package unnamed

import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import com.melvirix.databaseSchema.entities.DbConnectionState

/** The selected connection set under the name the dashboard reads it by. */
object CommonUtils {
    fun getCurrentConnection(component: AppComponent?): ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>? =
        component?.components?.connectionManager?.currentConnectionSet
}
