package unnamed

import com.melvirix.assistant.ui.auth.signIn.SignInViewModel
import com.melvirix.databaseSchema.entities.DbConnection
import com.melvirix.databaseSchema.entities.DbConnectionSettings
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.functions.Function

/**
 * Decides what follows a verified sign-in: true when connections added on this device (while
 * authorization was skipped) wait to be synced to the account, so the sync dialog is offered;
 * false when there are none, so the account's own connections are restored by the sync that
 * starts after sign-in.
 */
class ConnectionsRestorer(private val viewModel: SignInViewModel) :
    Function<List<Tuple2<DbConnection, DbConnectionSettings>>, SingleSource<Any>> {
    override fun apply(localConnections: List<Tuple2<DbConnection, DbConnectionSettings>>): SingleSource<Any> =
        Single.just(localConnections.isNotEmpty())
}
