/*
 * One step of an Rx chain that receives a GetEmployeesRequest as an untyped value. It checks the
 * request and returns the Single from the token-retry helper for this connection set. The actual
 * get_employees call is handed to the helper as a function of the client.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetEmployeesResponse;
import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends get_employees for the set (token retry on bad token); emits the Response<GetEmployeesResponse>.
 */
public final class EmployeesFlatMap implements ThrowingFunction {
    public final ConnectionOwner owner;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public EmployeesFlatMap(ConnectionOwner owner, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        // Input of any other type fails here with a ClassCastException.
        GetEmployeesRequest request = (GetEmployeesRequest) obj;
        Intrinsics.checkNotNullParameter(request, "request");
        // The lambda captures the request. The helper supplies the client when it runs the call,
        // so no call is made in this method itself.
        return RestCallWithTokenRetry.callWithTokenRetry$default(owner.restClient, set, request, null, null,
                (Function1<StoreApiClient, Single<Response<GetEmployeesResponse>>>) client -> client.getEmployees(request), 12);
    }
}
