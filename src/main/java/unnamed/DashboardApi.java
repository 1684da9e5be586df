package unnamed;

import com.melvirix.network.rest.servers.store.services.dashboard.responses.GetDashboardResponse;
import io.reactivex.Single;

public interface DashboardApi {
    /**
     * The store's bridge connector module handles this call. The request object is sent as the
     * payload.
     */
    @Endpoint("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_dashboard")
    Single<ResponseWrapper<GetDashboardResponse>> getDashboard(@RequestPayload GetDashboardRequest request);
}
