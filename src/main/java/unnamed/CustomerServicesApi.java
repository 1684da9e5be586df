/*
 * Retrofit interface for customer-service calls to a store module. Each method POSTs its request
 * object as the body to index.php, and the query parameters select the module, controller and
 * function. Each method returns an RxJava Single of the full Retrofit Response. With that return
 * type, HTTP error statuses arrive as a Response whose code and error body can be inspected, while
 * transport failures come through the Single's error path.
 */
package unnamed;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.customerServices.responses.ChangeCustomerThreadStatusResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.DeleteCustomerThreadResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.ForwardCustomerThreadResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.GetOrderTimelineResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.SendOrderMessageResponse;
import io.reactivex.Single;

public interface CustomerServicesApi {
    /**
     * Every endpoint shares the same path, module and controller parameters, and only
     * call_function differs. A new operation needs a method with its own call_function value and
     * matching request and response types.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_order_timeline")
    Single<Response<GetOrderTimelineResponse>> getOrderTimeline(@Body GetOrderTimelineRequest requestObject);

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=send_order_message")
    Single<Response<SendOrderMessageResponse>> sendOrderMessage(@Body SendOrderMessageRequest requestObject);

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_customer_thread")
    Single<Response<DeleteCustomerThreadResponse>> deleteCustomerThread(@Body DeleteCustomerThreadRequest requestObject);

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=forward_customer_thread")
    Single<Response<ForwardCustomerThreadResponse>> forwardCustomerThread(@Body ForwardCustomerThreadRequest requestObject);

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=change_customer_thread_status")
    Single<Response<ChangeCustomerThreadStatusResponse>> changeCustomerThreadStatus(@Body ChangeCustomerThreadStatusRequest requestObject);
}
