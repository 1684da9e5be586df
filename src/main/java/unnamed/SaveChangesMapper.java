/*
 * Function that turns notification settings requests into REST calls. The syncer and connection
 * set are fixed at construction and reused for every request it maps.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import kotlin.jvm.internal.Intrinsics;

public final class SaveChangesMapper implements ThrowingFunction {
    public final BaseSyncer syncer;
    public final ConnectionSet set;

    public SaveChangesMapper(BaseSyncer baseSyncer, ConnectionSet connectionSet) {
        this.syncer = baseSyncer;
        this.set = connectionSet;
    }

    /**
     * Sends each notification settings request through the syncer's REST client for this connection set; failures
     * carry the FAILED_TO_SAVE_CHANGES error code.
     */
    @Override
    public final Object apply(Object obj) {
        BaseSyncer baseSyncer = this.syncer;
        ConnectionSet connectionSet = this.set;
        // Any input that is not a SetNotificationsSettingsRequest fails here with
        // ClassCastException, before the null checks run.
        SetNotificationsSettingsRequest request = (SetNotificationsSettingsRequest) obj;
        Intrinsics.checkNotNullParameter(baseSyncer, "this$0");
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // NotificationSettingsCall wraps the same request, and the method returns whatever
        // callWithTokenRetry$default returns.
        return RestCallWithTokenRetry.callWithTokenRetry$default(baseSyncer.restClient, connectionSet, request, ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES, null, new NotificationSettingsCall(request), 8);
    }
}
