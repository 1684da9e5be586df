/*
 * Retrofit declarations of four customer calls. Each one posts its request as the body to
 * index.php, with the module and controller fixed and the call chosen by call_function. Each
 * returns a Single of the raw Response, so the caller reads the HTTP status and body itself.
 */
package unnamed;

import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomerDetailsResponse;
import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomerOrdersResponse;
import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomersResponse;
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Customer calls of the store's connector module. A search returns the same response as the list.
 */
public interface CustomerApi {

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_customers")
    Single<Response<GetCustomersResponse>> getCustomers(@Body GetCustomersRequest request);

    /**
     * Same response type as getCustomers, but the body is a SearchCustomersRequest and
     * call_function is search_customers.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_customers")
    Single<Response<GetCustomersResponse>> getCustomersAlt(@Body SearchCustomersRequest request);

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_customer_details")
    Single<Response<GetCustomerDetailsResponse>> getCustomerDetails(@Body GetCustomerDetailsRequest request);

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_customer_orders")
    Single<Response<GetCustomerOrdersResponse>> getCustomerOrders(@Body GetCustomerOrdersRequest request);
}
