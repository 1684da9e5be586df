package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import org.reactivestreams.Publisher;

import kotlin.jvm.internal.Intrinsics;

/**
 * The selected set as a one-item stream when it can be used ("validSetOrError(set).toFlowable()"), or the
 * error the screens show when there is none or it is not usable.
 */
public final class ValidSetFlowableMapper implements ThrowingFunction<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
        Publisher<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> {
    public static final ValidSetFlowableMapper INSTANCE = new ValidSetFlowableMapper();

    @Override
    public Publisher<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> apply(
            BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> wrapper) {
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$set");
        return AppUtils.checkConnectionSingle(wrapper.value).toFlowable();
    }
}
