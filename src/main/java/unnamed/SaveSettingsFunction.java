/*
 * Function that sends a connection update through the owner's request executor and wraps the
 * resulting reactive source. Failures are tagged FAILED_TO_SAVE_CHANGES, the response is handled
 * against the connection in the set, and the result is mapped with the update.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.databaseSchema.entities.DbConnection;

public final class SaveSettingsFunction implements ThrowingFunction {
    public final BaseSyncer owner;
    public final ConnectionSet connectionSettings;

    public SaveSettingsFunction(BaseSyncer owner, ConnectionSet connectionSettings) {
        this.owner = owner;
        this.connectionSettings = connectionSettings;
    }

    @Override
    public final Object apply(Object request) {
        // The request must be an FcmConnectionUpdate, or the cast throws ClassCastException.
        FcmConnectionUpdate update = (FcmConnectionUpdate) request;
        RequestExecutor executor = owner.executor;
        ReactiveSource source = executor.execute(connectionSettings, update, ExpectedException.ErrorCode.FAILED_TO_SAVE_CHANGES,
                new ConnectionResponseHandler((DbConnection) connectionSettings.first, executor),
                new RequestResultMapper(update));
        return new ReactiveSourceWrapper<>(source);
    }
}
