/*
 * Retrofit interface that POSTs a dashboard request to the store module endpoint and returns the
 * full HTTP response wrapped in an RxJava Single.
 */
package unnamed;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.dashboard.responses.GetDashboardResponse;
import io.reactivex.Single;

public interface DashboardApi {
    /**
     * The call_function query parameter selects the dashboard handler, and the configured
     * converter serializes the request object into the POST body.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_dashboard")
    Single<Response<GetDashboardResponse>> getDashboard(@Body GetDashboardRequest request);
}
