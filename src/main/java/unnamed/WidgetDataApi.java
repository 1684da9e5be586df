package unnamed;

import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;
import io.reactivex.Single;

public interface WidgetDataApi {
    /**
     * The query string selects the connector function; the request body carries its parameters.
     */
    @PostEndpoint("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_widget_data")
    Single<ResponseWrapper<GetWidgetDataResponse>> getWidgetData(@PostBody GetWidgetDataRequest getWidgetDataRequest);
}
