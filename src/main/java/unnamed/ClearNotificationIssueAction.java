/*
 * Action that, when run, stores a token on a connection's database state and removes the
 * notification-settings failure issue from it; both values are captured at construction.
 */
package unnamed;

import io.reactivex.functions.Action;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class ClearNotificationIssueAction implements Action {
    public final ConnectionSet newState;
    public final String settingsValue;

    public ClearNotificationIssueAction(ConnectionSet newState, String settingsValue) {
        this.newState = newState;
        this.settingsValue = settingsValue;
    }

    @Override
    public final void run() {
        ConnectionSet dVar = this.newState;
        String str = this.settingsValue;
        Intrinsics.checkNotNullParameter(dVar, "$new");
        // The generic state is cast to the database connection state, whose fields are then
        // changed in place.
        DbConnectionState dbState = (DbConnectionState) dVar.state;
        dbState.lastPushedFcmToken = str;
        dbState.issues.remove(DbConnectionState.Issue.FAILED_TO_SEND_NOTIFICATIONS_SETTINGS);
    }
}
