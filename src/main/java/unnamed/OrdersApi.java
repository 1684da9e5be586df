/*
 * Retrofit interface for order operations on the store's connector module. Every method POSTs its
 * request object as the body to the same index.php endpoint; only the call_function query value
 * differs. Each returns an RxJava Single of a Retrofit Response. Any HTTP reply, including a
 * non-2xx status, is therefore emitted as a value whose status the caller must check. Only
 * transport or conversion failures reach the error path.
 */
package unnamed;

import okhttp3.ResponseBody;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.Response;

import com.melvirix.network.rest.servers.store.services.orders.responses.ChangeOrderStatusResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.CheckDownloadOrderInvoiceAvailabilityResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderDetailsProductsResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderDetailsResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderPickingProductsResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrdersResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.UpdateOrderShippingDetailsResponse;
import io.reactivex.Single;

public interface OrdersApi {
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=change_order_status")
    Single<Response<ChangeOrderStatusResponse>> changeOrderStatus(
            @Body ChangeOrderStatusRequest request
    );

    /**
     * Lets callers learn whether an invoice can be downloaded before calling downloadOrderInvoice.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=check_download_order_invoice_availability")
    Single<Response<CheckDownloadOrderInvoiceAvailabilityResponse>> checkDownloadOrderInvoiceAvailability(
            @Body InvoiceAvailabilityRequest request
    );

    /**
     * Typed as ResponseBody rather than a parsed response, so the raw content is left for the
     * caller to read and close.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=download_order_invoice")
    Single<Response<ResponseBody>> downloadOrderInvoice(
            @Body DownloadOrderInvoiceRequest request
    );

    /**
     * Returns the order's details, while getOrderProducts below fetches its product lines as a
     * separate call with its own request type.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_order_details")
    Single<Response<GetOrderDetailsResponse>> getOrderDetails(
            @Body GetOrderDetailsRequest request
    );

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_order_products")
    Single<Response<GetOrderDetailsProductsResponse>> getOrderProducts(
            @Body GetOrderProductsRequest request
    );

    /**
     * Separate from getOrderProducts, with its own request and response types, for the picking
     * view of an order's products.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_order_picking_products")
    Single<Response<GetOrderPickingProductsResponse>> getOrderPickingProducts(
            @Body GetOrderPickingProductsRequest request
    );

    /**
     * getOrders and searchOrders both yield GetOrdersResponse, so one handler can process either
     * listing.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_orders")
    Single<Response<GetOrdersResponse>> getOrders(
            @Body GetOrdersRequest request
    );

    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_orders")
    Single<Response<GetOrdersResponse>> searchOrders(
            @Body SearchOrdersRequest request
    );

    /**
     * Sends the shipping changes in the request body and returns the server's confirmation in
     * UpdateOrderShippingDetailsResponse.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=update_order_shipping_details")
    Single<Response<UpdateOrderShippingDetailsResponse>> updateOrderShippingDetails(
            @Body UpdateOrderShippingDetailsRequest request
    );
}
