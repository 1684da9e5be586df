/*
 * Turns a manufacturers request into the network call that answers it, for use as a flatMap step.
 * The connection owner and the connection set are captured at construction, and each apply sends
 * one request through the owner's REST client.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetManufacturersResponse;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends get_manufacturers for the set (token retry on bad token); emits the Response<GetManufacturersResponse>.
 */
public final class ManufacturersFlatMap implements ThrowingFunction {
    public final ConnectionOwner owner;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public ManufacturersFlatMap(ConnectionOwner owner, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        // An item of any other type throws ClassCastException here, and a null request fails the
        // not-null check.
        GetManufacturersRequest request = (GetManufacturersRequest) obj;
        Intrinsics.checkNotNullParameter(request, "request");
        // The lambda hands the actual getManufacturers call to the token-retry wrapper, so a retry
        // can send the same request again.
        return RestCallWithTokenRetry.callWithTokenRetry$default(owner.restClient, set, request, null, null,
                (Function1<StoreApiClient, Single<Response<GetManufacturersResponse>>>) client -> client.getManufacturers(request), 12);
    }
}
