/*
 * Retrofit interface that posts a GetWidgetDataRequest body to an endpoint chosen by query
 * parameters and emits the raw HTTP response with widget data once.
 */
package unnamed;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;
import io.reactivex.Single;

public interface WidgetDataApi {
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_widget_data")
    Single<Response<GetWidgetDataResponse>> getWidgetData(@Body GetWidgetDataRequest getWidgetDataRequest);
}
