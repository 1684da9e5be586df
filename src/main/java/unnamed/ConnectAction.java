/*
 * Builds the reactive step that saves a database connection from the add-connection screen. The
 * constructor captures the form inputs, and apply unpacks the incoming bundle wrapper and hands
 * everything to invoke. That step either fails with a load-data error or asks the view model's
 * connections repository to add the connection. A missing id gets a fresh random UUID, and the
 * password is hashed unless the flag says otherwise. The stored state of a looked-up connection is
 * reused when present.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.assistant.ui.connection.addConnection.AddConnectionViewModel;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.internal.functions.Functions;

import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleError;

public final class ConnectAction implements ThrowingFunction {

    public final String connectionId;
    public final AddConnectionViewModel viewModel;
    public final String url;
    public final String userName;
    public final boolean hashPassword;
    public final String password;
    public final DbConnectionSettings settings;

    public ConnectAction(final String connectionId, final AddConnectionViewModel addConnectionViewModel, final String s, final String s2, final boolean b, final String s3, final DbConnectionSettings dbConnectionSettings) {
        this.connectionId = connectionId;
        this.viewModel = addConnectionViewModel;
        this.url = s;
        this.userName = s2;
        this.hashPassword = b;
        this.password = s3;
        this.settings = dbConnectionSettings;
    }

    @Override
    public final Object apply(final Object o) {
        return invoke(this.connectionId, viewModel, this.url, this.userName, this.hashPassword, this.password, this.settings, (BundleWrapper) o);
    }

    private static Single invoke(final String connectionId, final AddConnectionViewModel viewModel, final String url, final String userName, final boolean b, String hexString, final DbConnectionSettings dbConnectionSettings, final BundleWrapper bundleWrapper) {
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(userName, "$userName");
        Intrinsics.checkNotNullParameter(hexString, "$password");
        Intrinsics.checkNotNullParameter(dbConnectionSettings, "$settings");
        Intrinsics.checkNotNullParameter(bundleWrapper, "$dstr$existingBundle");
        final ConnectionSet connectionStateHolder = (ConnectionSet) bundleWrapper.value;
        // A caller-supplied id with no loaded entry is treated as a failed load: the Single errors
        // with FAILED_TO_LOAD_DATA and nothing is saved.
        if (connectionId != null && connectionStateHolder == null) {
            return new SingleError<>(Functions.justCallable(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, null, 2)));
        }
        String randomUUID;
        // With no id, a new random UUID string becomes the connection id; a given id is kept, so
        // re-saving uses the same key.
        if ((randomUUID = connectionId) == null) {
            randomUUID = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(randomUUID, "randomUUID().toString()");
        }
        final BaseSyncer connectionsRepository = viewModel.connectionsRepository;
        // When the flag is false the password is treated as plain text and replaced by its MD5
        // hash via MiscUtils.hashString; when true it is passed on as given.
        if (!b) {
            Intrinsics.checkNotNullParameter(hexString, "password");
            hexString = MiscUtils.hashString(hexString, "MD5");
        }
        // The settings are stamped with the final id before saving, so they carry the same id that
        // is passed to addConnection.
        dbConnectionSettings.setConnectionId(randomUUID);
        DbConnectionState dbConnectionState = null;
        // With no looked-up entry, a default DbConnectionState keyed by the id is built and the
        // connection is added with it.
        if (connectionStateHolder == null) {
            final String connectionId2 = randomUUID;
            DbConnectionState dbConnectionState2;
            if ((dbConnectionState2 = dbConnectionState) == null) {
                dbConnectionState2 = new DbConnectionState(connectionId2, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, 67108862);
            }
            return connectionsRepository.addConnection(connectionId2, url, userName, hexString, dbConnectionSettings, dbConnectionState2).map(new ConnectionResultMapper(connectionStateHolder));
        }
        String connectionId2 = randomUUID;
        dbConnectionState = null;
        // With a looked-up entry, its third component holds the stored connection state, which is
        // reused; a default state is built only if that component is null.
        final ConnectionSet entry = connectionStateHolder;
        if (entry != null) {
            dbConnectionState = (DbConnectionState) entry.third;
        }
        DbConnectionState dbConnectionState2;
        if ((dbConnectionState2 = dbConnectionState) == null) {
            dbConnectionState2 = new DbConnectionState(connectionId2, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false, null, 67108862);
        }
        // In both branches the repository result is mapped through ConnectionResultMapper, which
        // receives the looked-up entry, or null when there was none.
        return connectionsRepository.addConnection(connectionId2, url, userName, hexString, dbConnectionSettings, dbConnectionState2).map(new ConnectionResultMapper(connectionStateHolder));
    }
}
