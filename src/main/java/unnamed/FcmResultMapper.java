/*
 * Stateless Rx mapper that passes a list of connection states to the connections repository, which
 * it reaches through the app-wide component, and returns that repository's Completable for the
 * write.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import io.reactivex.Completable;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * Writes the collected connection states (with the pushed FCM token) through the connections
 * repository (FcmSetMapper).
 */
public final class FcmResultMapper implements Function<List<DbConnectionState>, Completable> {
    public static final FcmResultMapper INSTANCE = new FcmResultMapper();

    @Override
    public final Completable apply(List<DbConnectionState> states) {
        Intrinsics.checkNotNullParameter(states, "states");
        // The component is read from a static holder at call time. If it was never set,
        // UninitializedPropertyAccessException is thrown here instead of an error Completable
        // being returned.
        AppComponent appComponent = AppComponentHolder.appComponent;
        if (appComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("component");
            throw null;
        }
        return appComponent.getComponents().getConnectionsRepository().updateStates(states);
    }
}
