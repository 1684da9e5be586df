/*
 * Declares a Retrofit service whose four calls all POST a JSON body to the same store module
 * controller and differ only in the call_function query value. Each call returns an RxJava Single
 * of the raw Retrofit Response, so an HTTP error status arrives as a Response to inspect, and only
 * transport or conversion failures end the Single with an error.
 */
package unnamed;

import retrofit2.http.POST;

import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartDetailsProductsResponse;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartDetailsResponse;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartsResponse;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.Response;

public interface AbandonedCartsApi {
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_abandoned_carts")
    Single<Response<GetAbandonedCartsResponse>> getAbandonedCarts(@Body GetAbandonedCartsRequest request);

    /**
     * Search shares the listing's response type, so its results can be parsed and handled like an
     * ordinary page of abandoned carts.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_abandoned_carts")
    Single<Response<GetAbandonedCartsResponse>> searchAbandonedCarts(@Body SearchAbandonedCartsRequest request);

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_abandoned_cart_details")
    Single<Response<GetAbandonedCartDetailsResponse>> getAbandonedCartDetails(@Body GetAbandonedCartDetailsRequest request);

    /**
     * Product lines of one cart come from a separate call with their own response type, apart from
     * the cart details.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_abandoned_cart_products")
    Single<Response<GetAbandonedCartDetailsProductsResponse>> getAbandonedCartProducts(@Body GetAbandonedCartProductsRequest request);
}
