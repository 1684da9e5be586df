package unnamed;

import com.melvirix.network.rest.servers.store.services.customerServices.responses.ChangeCustomerThreadStatusResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.DeleteCustomerThreadResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.ForwardCustomerThreadResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.GetOrderTimelineResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.SendOrderMessageResponse;
import io.reactivex.Single;

public interface CustomerServicesApi {
    @HttpPost("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_order_timeline")
    Single<ResponseWrapper<GetOrderTimelineResponse>> getOrderTimeline(@HttpBody GetOrderTimelineRequest requestObject);

    @HttpPost("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=send_order_message")
    Single<ResponseWrapper<SendOrderMessageResponse>> sendOrderMessage(@HttpBody SendOrderMessageRequest requestObject);

    @HttpPost("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_customer_thread")
    Single<ResponseWrapper<DeleteCustomerThreadResponse>> deleteCustomerThread(@HttpBody DeleteCustomerThreadRequest requestObject);

    @HttpPost("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=forward_customer_thread")
    Single<ResponseWrapper<ForwardCustomerThreadResponse>> forwardCustomerThread(@HttpBody ForwardCustomerThreadRequest requestObject);

    @HttpPost("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=change_customer_thread_status")
    Single<ResponseWrapper<ChangeCustomerThreadStatusResponse>> changeCustomerThreadStatus(@HttpBody ListRequest requestObject);
}
