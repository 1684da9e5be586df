/*
 * Serves as the store client. Each of the eight implemented service interfaces is satisfied by
 * forwarding its call to request(). That method builds a fresh Retrofit stack for baseUrl, creates
 * a dynamic proxy of the named interface and invokes a lambda or nested call object on that proxy.
 * The resulting Single has transport failures mapped by NetworkErrorMapper and is then passed
 * through StoreResponseHandler, so every endpoint shares the same timeouts, interceptors, JSON
 * rules and error handling. The only state is context and baseUrl, both fixed at construction, so
 * calls share no client objects and need no order between them.
 */
package unnamed;

import android.content.Context;

import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartDetailsProductsResponse;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartDetailsResponse;
import com.melvirix.network.rest.servers.store.services.abandonedCarts.responses.GetAbandonedCartsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.CheckConnectivityResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.DeleteNotificationsSettingsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetConnectionSettingsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetCountriesResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetEmployeesResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetGroupsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetManufacturersResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetOrderStatusesResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetPredefinedOrderMessagesResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetShopsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetTaxRulesGroupsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetTokenResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.SetNotificationsSettingsResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.ChangeCustomerThreadStatusResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.DeleteCustomerThreadResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.ForwardCustomerThreadResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.GetOrderTimelineResponse;
import com.melvirix.network.rest.servers.store.services.customerServices.responses.SendOrderMessageResponse;
import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomerDetailsResponse;
import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomerOrdersResponse;
import com.melvirix.network.rest.servers.store.services.customers.responses.GetCustomersResponse;
import com.melvirix.network.rest.servers.store.services.dashboard.responses.GetDashboardResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.ChangeOrderStatusResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.CheckDownloadOrderInvoiceAvailabilityResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderDetailsProductsResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderDetailsResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrderPickingProductsResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.GetOrdersResponse;
import com.melvirix.network.rest.servers.store.services.orders.responses.UpdateOrderShippingDetailsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.AddProductFeatureResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.AddProductToPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.CreateProductCustomizationFieldResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.CreateProductSpecificPriceResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductCombinationResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductCustomizationFieldResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductFeaturesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductFromPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetAttributesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductAttachedFilesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductCustomizationFieldsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductDescriptionEditResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductDetailsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductFeaturesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductLanguageValuesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductOptionsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductPricingSettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductQuantitySettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductSpecificPriceCombinationsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductSpecificPricesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsToAddInPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductAssignedFilesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductCombinationResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductCustomizationFieldResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductDescriptionResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductOptionsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductPricingSettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductQuantitySettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductSpecificPriceResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.UpdateProductFeatureResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.UploadProductAttachedFileResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetNewProductDataResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductCombinationsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductEditResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.SaveProductEditResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.UploadProductImageResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetAssignedProductCategoriesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetProductCategoriesToAssignResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.AddRelatedProductResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.DeleteRelatedProductResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.GetRelatedProductsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.SearchRelatedProductsToAddResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.specificPrice.SearchCustomersResponse;
import com.melvirix.network.rest.servers.store.services.widget.responses.GetWidgetDataResponse;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Modifier;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import kotlin.jvm.functions.Function1;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Implements the service interfaces directly, yet no override here does network work itself. Each
 * passes an interface class and a lambda to request(), and the lambda runs against a Retrofit
 * proxy rather than against this object, which is why the calls do not recurse. Because this class
 * implements the interfaces, a new abstract interface method will not compile until a matching
 * forwarding override is added here.
 */
public final class StoreApiClient implements StoreConnectionApi, DashboardApi, OrdersApi, CustomerServicesApi,
        CustomerApi, ProductApi, AbandonedCartsApi, WidgetDataApi {

    /**
     * Connect timeout in milliseconds: 45000 ms is 45 seconds. request() pairs it with
     * TimeUnit.MILLISECONDS, so changing that unit without changing this value would scale the
     * wait by a factor of 1000 or more.
     */
    private static final long CONNECT_TIMEOUT = 45000L;
    /**
     * Read timeout, also 45 seconds. OkHttp applies it to each socket read rather than to the
     * whole response, so a large body that keeps arriving can take longer than 45 seconds in
     * total.
     */
    private static final long READ_TIMEOUT = 45000L;

    /**
     * Not read by any method of this class. It is public and final, so code handed this client, as
     * NetworkAvailabilityLambda is in request(), can reach it.
     */
    public final Context context;
    /**
     * Base address for every service, read afresh on each request() call. It must be non-null
     * because request() calls endsWith on it; a missing trailing slash is fixed up there rather
     * than here.
     */
    public final String baseUrl;

    /**
     * Stores both values as given with no checks, so an unparsable baseUrl only fails once
     * request() runs and Retrofit parses it.
     */
    public StoreApiClient(Context context, String baseUrl) {
        this.context = context;
        this.baseUrl = baseUrl;
    }

    /**
     * Each override in this group names StoreConnectionApi.class, so request() builds a proxy of
     * that interface and the lambda calls the same-named method on it with the request unchanged.
     * The override's return type fixes R, here Response<GetShopsResponse>.
     */
    @Override
    public Single<Response<GetShopsResponse>> getStores(EmptyStoreServerCall request) {
        return request(StoreConnectionApi.class, service -> service.getStores(request));
    }

    @Override
    public Single<Response<GetConnectionSettingsResponse>> getSettings(HashRequest request) {
        return request(StoreConnectionApi.class, service -> service.getSettings(request));
    }

    @Override
    public Single<Response<CheckConnectivityResponse>> checkConnectivity(CheckConnectivityRequest request) {
        return request(StoreConnectionApi.class, service -> service.checkConnectivity(request));
    }

    @Override
    public Single<Response<GetOrderStatusesResponse>> getOrdersStatuses(GetOrderStatusesRequest request) {
        return request(StoreConnectionApi.class, service -> service.getOrdersStatuses(request));
    }

    @Override
    public Single<Response<SetNotificationsSettingsResponse>> pushNotificationSettings(SetNotificationsSettingsRequest request) {
        return request(StoreConnectionApi.class, service -> service.pushNotificationSettings(request));
    }

    @Override
    public Single<Response<GetCountriesResponse>> getCountries(PlaceholderSubclass request) {
        return request(StoreConnectionApi.class, service -> service.getCountries(request));
    }

    @Override
    public Single<Response<GetPredefinedOrderMessagesResponse>> getPredefinedOrderMessages(
            GetPredefinedOrderMessagesRequest request) {
        return request(StoreConnectionApi.class, service -> service.getPredefinedOrderMessages(request));
    }

    @Override
    public Single<Response<GetGroupsResponse>> getGroups(GetGroupsRequest request) {
        return request(StoreConnectionApi.class, service -> service.getGroups(request));
    }

    @Override
    public Single<Response<GetEmployeesResponse>> getEmployees(GetEmployeesRequest request) {
        return request(StoreConnectionApi.class, service -> service.getEmployees(request));
    }

    @Override
    public Single<Response<GetTokenResponse>> getToken(TokenRequest request) {
        return request(StoreConnectionApi.class, service -> service.getToken(request));
    }

    @Override
    public Single<Response<GetTaxRulesGroupsResponse>> getTaxRulesGroups(GetTaxRulesGroupsRequest request) {
        return request(StoreConnectionApi.class, service -> service.getTaxRulesGroups(request));
    }

    @Override
    public Single<Response<DeleteNotificationsSettingsResponse>> deletePushConfig(FcmConnectionUpdate request) {
        return request(StoreConnectionApi.class, service -> service.deletePushConfig(request));
    }

    @Override
    public Single<Response<GetManufacturersResponse>> getManufacturers(GetManufacturersRequest request) {
        return request(StoreConnectionApi.class, service -> service.getManufacturers(request));
    }

    /**
     * Only endpoint routed through DashboardApi.class. The proxy built for it implements that
     * interface alone, so the lambda can reach only DashboardApi methods.
     */
    @Override
    public Single<Response<GetDashboardResponse>> getDashboard(GetDashboardRequest request) {
        return request(DashboardApi.class, service -> service.getDashboard(request));
    }

    /**
     * Order endpoints pass OrdersApi.class. getOrders and searchOrders both yield
     * GetOrdersResponse from different request types, so callers can handle either result the same
     * way.
     */
    @Override
    public Single<Response<GetOrdersResponse>> getOrders(GetOrdersRequest request) {
        return request(OrdersApi.class, service -> service.getOrders(request));
    }

    @Override
    public Single<Response<GetOrderDetailsResponse>> getOrderDetails(GetOrderDetailsRequest request) {
        return request(OrdersApi.class, service -> service.getOrderDetails(request));
    }

    @Override
    public Single<Response<GetOrderDetailsProductsResponse>> getOrderProducts(GetOrderProductsRequest request) {
        return request(OrdersApi.class, service -> service.getOrderProducts(request));
    }

    @Override
    public Single<Response<GetOrderPickingProductsResponse>> getOrderPickingProducts(GetOrderPickingProductsRequest request) {
        return request(OrdersApi.class, service -> service.getOrderPickingProducts(request));
    }

    @Override
    public Single<Response<CheckDownloadOrderInvoiceAvailabilityResponse>> checkDownloadOrderInvoiceAvailability(
            InvoiceAvailabilityRequest request) {
        return request(OrdersApi.class, service -> service.checkDownloadOrderInvoiceAvailability(request));
    }

    @Override
    public Single<Response<GetOrdersResponse>> searchOrders(SearchOrdersRequest request) {
        return request(OrdersApi.class, service -> service.searchOrders(request));
    }

    @Override
    public Single<Response<ChangeOrderStatusResponse>> changeOrderStatus(ChangeOrderStatusRequest request) {
        return request(OrdersApi.class, service -> service.changeOrderStatus(request));
    }

    /**
     * The body type is raw ResponseBody, which Retrofit's built-in converters take ahead of the
     * Gson factory, so the invoice bytes reach StoreResponseHandler unparsed. ResponseBody is
     * Closeable and should be closed by whoever reads it.
     */
    @Override
    public Single<Response<ResponseBody>> downloadOrderInvoice(DownloadOrderInvoiceRequest request) {
        return request(OrdersApi.class, service -> service.downloadOrderInvoice(request));
    }

    @Override
    public Single<Response<UpdateOrderShippingDetailsResponse>> updateOrderShippingDetails(
            UpdateOrderShippingDetailsRequest request) {
        return request(OrdersApi.class, service -> service.updateOrderShippingDetails(request));
    }

    /**
     * Customer lookups go through CustomerApi.class, which also serves getCustomers and
     * getCustomersAlt near the end of the class. The getOrderTimeline override just below uses
     * CustomerServicesApi.class instead.
     */
    @Override
    public Single<Response<GetCustomerOrdersResponse>> getCustomerOrders(GetCustomerOrdersRequest request) {
        return request(CustomerApi.class, service -> service.getCustomerOrders(request));
    }

    @Override
    public Single<Response<GetCustomerDetailsResponse>> getCustomerDetails(GetCustomerDetailsRequest request) {
        return request(CustomerApi.class, service -> service.getCustomerDetails(request));
    }

    /**
     * Routed to CustomerServicesApi.class along with the four thread and message calls that
     * follow, so all five are served by proxies of the same interface.
     */
    @Override
    public Single<Response<GetOrderTimelineResponse>> getOrderTimeline(GetOrderTimelineRequest request) {
        return request(CustomerServicesApi.class, service -> service.getOrderTimeline(request));
    }

    @Override
    public Single<Response<SendOrderMessageResponse>> sendOrderMessage(SendOrderMessageRequest request) {
        return request(CustomerServicesApi.class, service -> service.sendOrderMessage(request));
    }

    @Override
    public Single<Response<ChangeCustomerThreadStatusResponse>> changeCustomerThreadStatus(ChangeCustomerThreadStatusRequest request) {
        return request(CustomerServicesApi.class, service -> service.changeCustomerThreadStatus(request));
    }

    @Override
    public Single<Response<DeleteCustomerThreadResponse>> deleteCustomerThread(DeleteCustomerThreadRequest request) {
        return request(CustomerServicesApi.class, service -> service.deleteCustomerThread(request));
    }

    @Override
    public Single<Response<ForwardCustomerThreadResponse>> forwardCustomerThread(ForwardCustomerThreadRequest request) {
        return request(CustomerServicesApi.class, service -> service.forwardCustomerThread(request));
    }

    /**
     * ProductApi.class backs most of the overrides from here on, each building its own proxy per
     * call. searchProducts and getProducts both return GetProductsResponse from different request
     * types.
     */
    @Override
    public Single<Response<GetProductsResponse>> searchProducts(SearchProductsRequest request) {
        return request(ProductApi.class, service -> service.searchProducts(request));
    }

    @Override
    public Single<Response<DeleteProductResponse>> deleteProduct(DeleteProductRequest request) {
        return request(ProductApi.class, service -> service.deleteProduct(request));
    }

    @Override
    public Single<Response<GetProductsResponse>> getProducts(StoreRequest request) {
        return request(ProductApi.class, service -> service.getProducts(request));
    }

    @Override
    public Single<Response<GetNewProductDataResponse>> getNewProductData(GetNewProductDataRequest request) {
        return request(ProductApi.class, service -> service.getNewProductData(request));
    }

    @Override
    public Single<Response<GetProductEditResponse>> getProductEditData(GetProductEditRequest request) {
        return request(ProductApi.class, service -> service.getProductEditData(request));
    }

    /**
     * Returns the same GetProductEditResponse type as getProductEditData, so the two results are
     * interchangeable to any caller typed on that response.
     */
    @Override
    public Single<Response<GetProductEditResponse>> duplicateProduct(DuplicateProductRequest request) {
        return request(ProductApi.class, service -> service.duplicateProduct(request));
    }

    @Override
    public Single<Response<SaveProductEditResponse>> saveProduct(SaveProductRequest request) {
        return request(ProductApi.class, service -> service.saveProduct(request));
    }

    /**
     * Takes a MultipartBody.Part alongside the request. The lambda captures both and passes them
     * to the proxy in the order (request, part), which the interface method must match for this to
     * compile.
     */
    @Override
    public Single<Response<UploadProductImageResponse>> uploadProductImage(
            UploadProductImageRequest request,
            MultipartBody.Part part) {
        return request(ProductApi.class, service -> service.uploadProductImage(request, part));
    }

    @Override
    public Single<Response<SaveProductAssignedFilesResponse>> saveProductEditAssignedFiles(SaveProductAssignedFilesRequest request) {
        return request(ProductApi.class, service -> service.saveProductEditAssignedFiles(request));
    }

    @Override
    public Single<Response<GetProductAttachedFilesResponse>> getProductEditAttachedFiles(GetProductAttachedFilesRequest request) {
        return request(ProductApi.class, service -> service.getProductEditAttachedFiles(request));
    }

    /**
     * Same two-argument shape as uploadProductImage; the file part is built by the caller and sent
     * through unchanged.
     */
    @Override
    public Single<Response<UploadProductAttachedFileResponse>> uploadProductAttachedFile(
            UploadProductAttachedFileRequest request,
            MultipartBody.Part part) {
        return request(ProductApi.class, service -> service.uploadProductAttachedFile(request, part));
    }

    @Override
    public Single<Response<GetAssignedProductCategoriesResponse>> getProductEditAssignedCategories(
            GetAssignedProductCategoriesRequest request) {
        return request(ProductApi.class, service -> service.getProductEditAssignedCategories(request));
    }

    @Override
    public Single<Response<GetProductCategoriesToAssignResponse>> getProductEditCategoriesToAssign(
            GetProductCategoriesToAssignRequest request) {
        return request(ProductApi.class, service -> service.getProductEditCategoriesToAssign(request));
    }

    /**
     * Answers with GetAssignedProductCategoriesResponse, the type getProductEditAssignedCategories
     * returns, so an update result has the same shape as a fresh read.
     */
    @Override
    public Single<Response<GetAssignedProductCategoriesResponse>> updateAssignedProductCategories(
            UpdateAssignedProductCategoriesRequest request) {
        return request(ProductApi.class, service -> service.updateAssignedProductCategories(request));
    }

    @Override
    public Single<Response<GetProductPricingSettingsResponse>> getProductPricingSettings(
            GetProductPricingSettingsRequest request) {
        return request(ProductApi.class, service -> service.getProductPricingSettings(request));
    }

    @Override
    public Single<Response<SaveProductPricingSettingsResponse>> saveProductPricingSettings(
            ProductPricing request) {
        return request(ProductApi.class, service -> service.saveProductPricingSettings(request));
    }

    @Override
    public Single<Response<SearchCustomersResponse>> searchProductEditCustomers(
            SearchProductEditCustomersRequest request) {
        return request(ProductApi.class, service -> service.searchProductEditCustomers(request));
    }

    @Override
    public Single<Response<GetProductSpecificPricesResponse>> getProductEditSpecificPrices(
            GetProductSpecificPricesRequest request) {
        return request(ProductApi.class, service -> service.getProductEditSpecificPrices(request));
    }

    @Override
    public Single<Response<GetProductSpecificPriceCombinationsResponse>> getProductEditSpecificPriceCombinations(
            GetProductEditSpecificPriceCombinationsRequest request) {
        return request(ProductApi.class, service -> service.getProductEditSpecificPriceCombinations(request));
    }

    /**
     * Shares SaveProductSpecificPriceRequest with saveProductSpecificPrice below. Only the proxy
     * method and the response type differ, so the same request object can be sent to either.
     */
    @Override
    public Single<Response<CreateProductSpecificPriceResponse>> createProductSpecificPrice(
            SaveProductSpecificPriceRequest request) {
        return request(ProductApi.class, service -> service.createProductSpecificPrice(request));
    }

    @Override
    public Single<Response<SaveProductSpecificPriceResponse>> saveProductSpecificPrice(
            SaveProductSpecificPriceRequest request) {
        return request(ProductApi.class, service -> service.saveProductSpecificPrice(request));
    }

    @Override
    public Single<Response<GetProductCombinationsResponse>> getProductEditCombinations(
            GetProductCombinationsRequest request) {
        return request(ProductApi.class, service -> service.getProductEditCombinations(request));
    }

    /**
     * Returns GetProductCombinationsResponse like getProductEditCombinations, so generated
     * combinations arrive in the same form as the stored list.
     */
    @Override
    public Single<Response<GetProductCombinationsResponse>> generateProductCombinations(
            GenerateProductCombinationsRequest request) {
        return request(ProductApi.class, service -> service.generateProductCombinations(request));
    }

    @Override
    public Single<Response<SaveProductCombinationResponse>> saveProductCombination(
            SaveProductCombinationRequest request) {
        return request(ProductApi.class, service -> service.saveProductCombination(request));
    }

    @Override
    public Single<Response<DeleteProductCombinationResponse>> deleteProductCombination(
            DeleteProductCombinationRequest request) {
        return request(ProductApi.class, service -> service.deleteProductCombination(request));
    }

    @Override
    public Single<Response<GetProductQuantitySettingsResponse>> getProductQuantitySettings(
            GetProductQuantitySettingsRequest request) {
        return request(ProductApi.class, service -> service.getProductQuantitySettings(request));
    }

    // part may be null
    @Override
    public Single<Response<SaveProductQuantitySettingsResponse>> saveProductQuantitySettings(
            SaveProductQuantitySettingsRequest request,
            MultipartBody.Part part) {
        // The part is captured as given, including null, and forwarded untouched; what a null part
        // leads to is decided by the proxy, not here.
        return request(ProductApi.class, service -> service.saveProductQuantitySettings(request, part));
    }

    @Override
    public Single<Response<GetProductLanguageValuesResponse>> getProductEditLanguageValues(GetProductLanguageValuesRequest request) {
        return request(ProductApi.class, service -> service.getProductEditLanguageValues(request));
    }

    /**
     * Description and short description use the same request and response types and differ only in
     * the proxy method called, so the compiler cannot tell the two apart at call sites.
     */
    @Override
    public Single<Response<GetProductDescriptionEditResponse>> getProductEditDescription(ProductDescriptionEditRequest request) {
        return request(ProductApi.class, service -> service.getProductEditDescription(request));
    }

    @Override
    public Single<Response<GetProductDescriptionEditResponse>> getProductEditShortDescription(ProductDescriptionEditRequest request) {
        return request(ProductApi.class, service -> service.getProductEditShortDescription(request));
    }

    @Override
    public Single<Response<SaveProductDescriptionResponse>> saveProductDescription(
            SaveProductDescriptionRequest request) {
        return request(ProductApi.class, service -> service.saveProductDescription(request));
    }

    @Override
    public Single<Response<SaveProductDescriptionResponse>> saveProductShortDescription(
            SaveProductDescriptionRequest request) {
        return request(ProductApi.class, service -> service.saveProductShortDescription(request));
    }

    @Override
    public Single<Response<GetProductFeaturesResponse>> getProductEditFeatures(GetProductFeaturesRequest request) {
        return request(ProductApi.class, service -> service.getProductEditFeatures(request));
    }

    @Override
    public Single<Response<AddProductFeatureResponse>> addProductFeature(AddProductFeatureRequest request) {
        return request(ProductApi.class, service -> service.addProductFeature(request));
    }

    @Override
    public Single<Response<DeleteProductFeaturesResponse>> deleteProductFeatures(DeleteProductFeaturesRequest request) {
        return request(ProductApi.class, service -> service.deleteProductFeatures(request));
    }

    @Override
    public Single<Response<UpdateProductFeatureResponse>> updateProductFeature(UpdateProductFeatureRequest request) {
        return request(ProductApi.class, service -> service.updateProductFeature(request));
    }

    @Override
    public Single<Response<GetProductCustomizationFieldsResponse>> getProductEditCustomizationFields(
            GetProductCustomizationFieldsRequest request) {
        return request(ProductApi.class, service -> service.getProductEditCustomizationFields(request));
    }

    /**
     * Create and save take the same SaveProductCustomizationFieldRequest and differ only in
     * response type, the same pairing as the specific price calls.
     */
    @Override
    public Single<Response<CreateProductCustomizationFieldResponse>> createProductCustomizationField(
            SaveProductCustomizationFieldRequest request) {
        return request(ProductApi.class, service -> service.createProductCustomizationField(request));
    }

    @Override
    public Single<Response<SaveProductCustomizationFieldResponse>> saveProductCustomizationField(
            SaveProductCustomizationFieldRequest request) {
        return request(ProductApi.class, service -> service.saveProductCustomizationField(request));
    }

    @Override
    public Single<Response<DeleteProductCustomizationFieldResponse>> deleteProductCustomizationField(
            DeleteProductCustomizationFieldRequest request) {
        return request(ProductApi.class, service -> service.deleteProductCustomizationField(request));
    }

    @Override
    public Single<Response<GetProductPackResponse>> getProductEditPackItems(GetProductPackRequest request) {
        return request(ProductApi.class, service -> service.getProductEditPackItems(request));
    }

    @Override
    public Single<Response<DeleteProductFromPackResponse>> deleteProductFromPack(DeleteProductFromPackRequest request) {
        return request(ProductApi.class, service -> service.deleteProductFromPack(request));
    }

    @Override
    public Single<Response<AddProductToPackResponse>> addProductToPack(AddProductToPackRequest request) {
        return request(ProductApi.class, service -> service.addProductToPack(request));
    }

    @Override
    public Single<Response<GetProductsToAddInPackResponse>> searchProductsToAddInPack(
            SearchProductsToAddInPackRequest request) {
        return request(ProductApi.class, service -> service.searchProductsToAddInPack(request));
    }

    @Override
    public Single<Response<GetAttributesResponse>> getProductEditAttributes(GetProductEditAttributesRequest request) {
        return request(ProductApi.class, service -> service.getProductEditAttributes(request));
    }

    @Override
    public Single<Response<GetProductOptionsResponse>> getProductEditOptions(GetProductOptionsRequest request) {
        return request(ProductApi.class, service -> service.getProductEditOptions(request));
    }

    @Override
    public Single<Response<SaveProductOptionsResponse>> saveProductOptions(SaveProductOptionsRequest request) {
        return request(ProductApi.class, service -> service.saveProductOptions(request));
    }

    @Override
    public Single<Response<GetProductDetailsResponse>> getProductDetails(GetProductDetailsRequest request) {
        return request(ProductApi.class, service -> service.getProductDetails(request));
    }

    /**
     * Both abandoned cart list calls return GetAbandonedCartsResponse. searchAbandonedCarts is
     * also wrapped by the nested GetAbandonedCartsAltCall below.
     */
    @Override
    public Single<Response<GetAbandonedCartsResponse>> searchAbandonedCarts(SearchAbandonedCartsRequest request) {
        return request(AbandonedCartsApi.class, service -> service.searchAbandonedCarts(request));
    }

    @Override
    public Single<Response<GetAbandonedCartsResponse>> getAbandonedCarts(GetAbandonedCartsRequest request) {
        return request(AbandonedCartsApi.class, service -> service.getAbandonedCarts(request));
    }

    @Override
    public Single<Response<GetAbandonedCartDetailsResponse>> getAbandonedCartDetails(GetAbandonedCartDetailsRequest request) {
        return request(AbandonedCartsApi.class, service -> service.getAbandonedCartDetails(request));
    }

    @Override
    public Single<Response<GetAbandonedCartDetailsProductsResponse>> getAbandonedCartProducts(GetAbandonedCartProductsRequest request) {
        return request(AbandonedCartsApi.class, service -> service.getAbandonedCartProducts(request));
    }

    /**
     * Sole user of WidgetDataApi.class.
     */
    @Override
    public Single<Response<GetWidgetDataResponse>> getWidgetData(GetWidgetDataRequest request) {
        return request(WidgetDataApi.class, service -> service.getWidgetData(request));
    }

    /**
     * The related-product calls go back to ProductApi.class after the abandoned cart and widget
     * overrides. Where an override sits in the file has no effect on routing; only the class
     * argument decides which proxy serves it.
     */
    @Override
    public Single<Response<GetRelatedProductsResponse>> getProductEditRelatedProducts(
            GetRelatedProductsRequest request) {
        return request(ProductApi.class, service -> service.getProductEditRelatedProducts(request));
    }

    @Override
    public Single<Response<SearchRelatedProductsToAddResponse>> searchRelatedProductsToAdd(
            SearchRelatedProductsRequest request) {
        return request(ProductApi.class, service -> service.searchRelatedProductsToAdd(request));
    }

    @Override
    public Single<Response<AddRelatedProductResponse>> addRelatedProduct(
            AddRelatedProductRequest request) {
        return request(ProductApi.class, service -> service.addRelatedProduct(request));
    }

    @Override
    public Single<Response<DeleteRelatedProductResponse>> deleteRelatedProduct(
            DeleteRelatedProductRequest request) {
        return request(ProductApi.class, service -> service.deleteRelatedProduct(request));
    }

    @Override
    public Single<Response<GetCustomersResponse>> getCustomers(GetCustomersRequest request) {
        return request(CustomerApi.class, service -> service.getCustomers(request));
    }

    /**
     * Takes SearchCustomersRequest yet returns GetCustomersResponse like getCustomers, so both
     * customer list results share one type.
     */
    @Override
    public Single<Response<GetCustomersResponse>> getCustomersAlt(SearchCustomersRequest request) {
        return request(CustomerApi.class, service -> service.getCustomersAlt(request));
    }

    // Builds a Retrofit client for the store, runs the call on the created service,
    // maps transport errors and turns error responses into errors.
    public final <S, R extends Response<?>> Single<R> request(
            Class<S> serviceClass,
            Function1<? super S, ? extends Single<R>> call) {
        // Everything here is rebuilt on every call, so calls share no connection pool, dispatcher
        // or client state. A missing trailing slash is added because Retrofit rejects a base URL
        // whose path does not end in one; a base ending in /api becomes /api/. A base that
        // Retrofit cannot parse throws IllegalArgumentException right here, before any Single
        // exists. NetworkInterceptor runs before the logging interceptor on each request. Gson
        // writes null fields as JSON null, and because only TRANSIENT is passed, static fields are
        // no longer excluded as they are by Gson's default.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(new OkHttpClient.Builder()
                        .connectTimeout(CONNECT_TIMEOUT, TimeUnit.MILLISECONDS)
                        .readTimeout(READ_TIMEOUT, TimeUnit.MILLISECONDS)
                        .addInterceptor(new NetworkInterceptor(new NetworkAvailabilityLambda(this)))
                        .addInterceptor(new HttpLoggingInterceptor(new HttpLoggerLambda())
                                .setLevel(HttpLoggingInterceptor.Level.BASIC))
                        .build())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                        .excludeFieldsWithModifiers(Modifier.TRANSIENT)
                        .serializeNulls()
                        .create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Retrofit.create returns a dynamic proxy of serviceClass, so S must be an interface. Each
        // proxy method is parsed from its annotations on first use and cached per Retrofit
        // instance, and since that instance is new every time, the parsing is redone on each
        // request.
        S service = retrofit.create(serviceClass);
        // The lambda only builds the Single. With RxJava2CallAdapterFactory.create() the HTTP
        // exchange runs synchronously on the subscribing thread at subscription, so callers pick
        // the thread with subscribeOn. Because the service methods return Response<T>, HTTP error
        // codes arrive as successful Responses rather than exceptions, which is why
        // StoreResponseHandler must inspect them. The error mapper sits before flatMap, so it sees
        // only failures of the call itself; errors raised by StoreResponseHandler pass on
        // unmapped.
        return call.invoke(service)
                .onErrorResumeNext(NetworkErrorMapper.<R>get())
                .flatMap(new StoreResponseHandler<>());
    }

    /** The callers name the request step callService, callApi or execute. */
    public final <S, R extends Response<?>> Single<R> callService(Class<S> serviceClass, Function1<? super S, ? extends Single<R>> call) {
        // Forwards unchanged to request(), so this and the three methods below behave identically,
        // and any change to request() applies to all of them.
        return request(serviceClass, call);
    }

    public final <S, R extends Response<?>> Single<R> callApi(Class<S> serviceClass, Function1<? super S, ? extends Single<R>> call) {
        return request(serviceClass, call);
    }

    public final <S, R extends Response<?>> Single<R> execute(Class<S> serviceClass, Function1<? super S, ? extends Single<R>> call) {
        return request(serviceClass, call);
    }

    public final <S, R extends Response<?>> Single<R> call(Class<S> serviceClass, Function1<? super S, ? extends Single<R>> call) {
        // Forwards the same way as the three methods above. Its second parameter is also named
        // call, and inside the body that name refers to the Function1, not to this method.
        return request(serviceClass, call);
    }

    /** The call of CustomerServicesApi.changeCustomerThreadStatus on the service that request() builds. */
    public static final class ChangeCustomerThreadStatusCall implements Function1<CustomerServicesApi, Single<Response<ChangeCustomerThreadStatusResponse>>> {
        /**
         * Holds the reference passed in, not a copy, so changes made to the request object before
         * the call executes are what get sent.
         */
        public final ChangeCustomerThreadStatusRequest request;

        /**
         * Example: request(CustomerServicesApi.class, new ChangeCustomerThreadStatusCall(r))
         * infers S as CustomerServicesApi and R as Response<ChangeCustomerThreadStatusResponse>,
         * the same result as the lambda in changeCustomerThreadStatus above.
         */
        public ChangeCustomerThreadStatusCall(ChangeCustomerThreadStatusRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<ChangeCustomerThreadStatusResponse>> invoke(CustomerServicesApi service) {
            // Invoked once per request() call with a freshly created proxy, and each proxy call
            // yields a new Single, so one instance can be reused for several requests.
            return service.changeCustomerThreadStatus(request);
        }
    }

    /** The call of OrdersApi.changeOrderStatus on the service that request() builds. */
    public static final class ChangeOrderStatusCall implements Function1<OrdersApi, Single<Response<ChangeOrderStatusResponse>>> {
        /**
         * Matches the lambda in the changeOrderStatus override, so request(OrdersApi.class, new
         * ChangeOrderStatusCall(r)) gives the same Single.
         */
        public final ChangeOrderStatusRequest request;

        public ChangeOrderStatusCall(ChangeOrderStatusRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<ChangeOrderStatusResponse>> invoke(OrdersApi service) {
            // Because this is typed on OrdersApi, pairing it with another class, such as
            // request(ProductApi.class, ...), does not compile: OrdersApi is not a supertype of
            // ProductApi.
            return service.changeOrderStatus(request);
        }
    }

    /** The call of ProductApi.getProductEditCombinations on the service that request() builds. */
    public static final class CombinationsCall implements Function1<ProductApi, Single<Response<GetProductCombinationsResponse>>> {
        /**
         * Carries the GetProductCombinationsRequest used for the stored combinations list.
         * generateProductCombinations has no counterpart among these nested classes, even though
         * its response type is the same.
         */
        public final GetProductCombinationsRequest request;

        public CombinationsCall(GetProductCombinationsRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetProductCombinationsResponse>> invoke(ProductApi service) {
            // Same call as the lambda in getProductEditCombinations; it must be paired with
            // ProductApi.class.
            return service.getProductEditCombinations(request);
        }
    }

    /** The call of ProductApi.deleteProductCustomizationField on the service that request() builds. */
    public static final class DeleteCustomizationFieldCall implements Function1<ProductApi, Single<Response<DeleteProductCustomizationFieldResponse>>> {
        /**
         * Holds the DeleteProductCustomizationFieldRequest for a single deletion. Calling invoke
         * again on a new proxy sends the same request again.
         */
        public final DeleteProductCustomizationFieldRequest request;

        public DeleteCustomizationFieldCall(DeleteProductCustomizationFieldRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<DeleteProductCustomizationFieldResponse>> invoke(ProductApi service) {
            return service.deleteProductCustomizationField(request);
        }
    }

    /** The call of ProductApi.deleteProduct on the service that request() builds. */
    public static final class DeleteProductCall implements Function1<ProductApi, Single<Response<DeleteProductResponse>>> {
        /**
         * Wraps deleteProduct for use with request(ProductApi.class, ...); the result type R
         * becomes Response<DeleteProductResponse>.
         */
        public final DeleteProductRequest request;

        public DeleteProductCall(DeleteProductRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<DeleteProductResponse>> invoke(ProductApi service) {
            return service.deleteProduct(request);
        }
    }

    /** The call of CustomerServicesApi.forwardCustomerThread on the service that request() builds. */
    public static final class ForwardCustomerThreadCall implements Function1<CustomerServicesApi, Single<Response<ForwardCustomerThreadResponse>>> {
        /**
         * Typed on CustomerServicesApi, so it shares its proxy interface with
         * ChangeCustomerThreadStatusCall and GetProductEditAltCall.
         */
        public final ForwardCustomerThreadRequest request;

        public ForwardCustomerThreadCall(ForwardCustomerThreadRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<ForwardCustomerThreadResponse>> invoke(CustomerServicesApi service) {
            // Same call as the lambda in the forwardCustomerThread override; the request object is
            // passed through as stored.
            return service.forwardCustomerThread(request);
        }
    }

    /** The call of AbandonedCartsApi.searchAbandonedCarts on the service that request() builds. */
    public static final class GetAbandonedCartsAltCall implements Function1<AbandonedCartsApi, Single<Response<GetAbandonedCartsResponse>>> {
        /**
         * The field type is SearchAbandonedCartsRequest, so this class can only drive
         * searchAbandonedCarts, not getAbandonedCarts, which takes GetAbandonedCartsRequest.
         */
        public final SearchAbandonedCartsRequest request;

        public GetAbandonedCartsAltCall(SearchAbandonedCartsRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetAbandonedCartsResponse>> invoke(AbandonedCartsApi service) {
            // Yields GetAbandonedCartsResponse, the type both abandoned cart list overrides
            // return.
            return service.searchAbandonedCarts(request);
        }
    }

    /** The call of StoreConnectionApi.getSettings on the service that request() builds. */
    public static final class GetConnectionSettingsCall implements Function1<StoreConnectionApi, Single<Response<GetConnectionSettingsResponse>>> {
        /**
         * Stores a HashRequest, the request type the getSettings override takes, and must be
         * paired with StoreConnectionApi.class.
         */
        public final HashRequest request;

        public GetConnectionSettingsCall(HashRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetConnectionSettingsResponse>> invoke(StoreConnectionApi service) {
            // Same call as the lambda in getSettings, giving R as
            // Response<GetConnectionSettingsResponse>.
            return service.getSettings(request);
        }
    }

    /** The call of CustomerApi.getCustomerDetails on the service that request() builds. */
    public static final class GetCustomerDetailsCall implements Function1<CustomerApi, Single<Response<GetCustomerDetailsResponse>>> {
        /**
         * Typed on CustomerApi, the interface also used by getCustomerOrders, getCustomers and
         * getCustomersAlt.
         */
        public final GetCustomerDetailsRequest request;

        public GetCustomerDetailsCall(GetCustomerDetailsRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetCustomerDetailsResponse>> invoke(CustomerApi service) {
            // Same call as the lambda in getCustomerDetails; the request is forwarded unchanged.
            return service.getCustomerDetails(request);
        }
    }

    /** The call of OrdersApi.getOrderProducts on the service that request() builds. */
    public static final class GetOrderDetailsProductsCall implements Function1<OrdersApi, Single<Response<GetOrderDetailsProductsResponse>>> {
        /**
         * Holds a GetOrderProductsRequest, while the result type is
         * GetOrderDetailsProductsResponse, matching the getOrderProducts override.
         */
        public final GetOrderProductsRequest request;

        public GetOrderDetailsProductsCall(GetOrderProductsRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetOrderDetailsProductsResponse>> invoke(OrdersApi service) {
            return service.getOrderProducts(request);
        }
    }

    /** The call of CustomerServicesApi.getOrderTimeline on the service that request() builds. */
    public static final class GetProductEditAltCall implements Function1<CustomerServicesApi, Single<Response<GetOrderTimelineResponse>>> {
        /**
         * Typed on CustomerServicesApi with a GetOrderTimelineRequest, so request() must be given
         * CustomerServicesApi.class for it, as in the getOrderTimeline override.
         */
        public final GetOrderTimelineRequest request;

        public GetProductEditAltCall(GetOrderTimelineRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetOrderTimelineResponse>> invoke(CustomerServicesApi service) {
            // Yields Response<GetOrderTimelineResponse> as R when passed to request().
            return service.getOrderTimeline(request);
        }
    }

    /** The call of ProductApi.getProductEditData on the service that request() builds. */
    public static final class GetProductEditAltCall2 implements Function1<ProductApi, Single<Response<GetProductEditResponse>>> {
        /**
         * Typed on ProductApi with a GetProductEditRequest. It matches the getProductEditData
         * override, not duplicateProduct, even though both return GetProductEditResponse.
         */
        public final GetProductEditRequest request;

        public GetProductEditAltCall2(GetProductEditRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetProductEditResponse>> invoke(ProductApi service) {
            return service.getProductEditData(request);
        }
    }

    /** The call of ProductApi.getProductEditFeatures on the service that request() builds. */
    public static final class GetProductFeaturesCall implements Function1<ProductApi, Single<Response<GetProductFeaturesResponse>>> {
        /**
         * Wraps getProductEditFeatures for request(ProductApi.class, ...); the added, deleted and
         * updated feature calls have their own overrides, and only updateProductFeature also has a
         * nested class.
         */
        public final GetProductFeaturesRequest request;

        public GetProductFeaturesCall(GetProductFeaturesRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetProductFeaturesResponse>> invoke(ProductApi service) {
            return service.getProductEditFeatures(request);
        }
    }

    /** The call of ProductApi.getProductEditLanguageValues on the service that request() builds. */
    public static final class GetProductLanguageValuesCall implements Function1<ProductApi, Single<Response<GetProductLanguageValuesResponse>>> {
        /**
         * Holds the GetProductLanguageValuesRequest and forwards it unchanged to the ProductApi
         * proxy each time invoke runs.
         */
        public final GetProductLanguageValuesRequest request;

        public GetProductLanguageValuesCall(GetProductLanguageValuesRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetProductLanguageValuesResponse>> invoke(ProductApi service) {
            return service.getProductEditLanguageValues(request);
        }
    }

    /** The call of ProductApi.getProductEditPackItems on the service that request() builds. */
    public static final class GetProductPackCall implements Function1<ProductApi, Single<Response<GetProductPackResponse>>> {
        /**
         * Same call as the lambda in getProductEditPackItems; R becomes
         * Response<GetProductPackResponse>.
         */
        public final GetProductPackRequest request;

        public GetProductPackCall(GetProductPackRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetProductPackResponse>> invoke(ProductApi service) {
            return service.getProductEditPackItems(request);
        }
    }

    /** The call of ProductApi.getProductPricingSettings on the service that request() builds. */
    public static final class GetProductPricingSettingsCall implements Function1<ProductApi, Single<Response<GetProductPricingSettingsResponse>>> {
        /**
         * Wraps the pricing settings read. The matching save, saveProductPricingSettings, takes
         * ProductPricing and has no nested class here.
         */
        public final GetProductPricingSettingsRequest request;

        public GetProductPricingSettingsCall(GetProductPricingSettingsRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetProductPricingSettingsResponse>> invoke(ProductApi service) {
            return service.getProductPricingSettings(request);
        }
    }

    /** The call of StoreConnectionApi.getTaxRulesGroups on the service that request() builds. */
    public static final class GetTaxRulesGroupsCall implements Function1<StoreConnectionApi, Single<Response<GetTaxRulesGroupsResponse>>> {
        /**
         * Typed on StoreConnectionApi, so it must be paired with StoreConnectionApi.class, as the
         * getTaxRulesGroups override does.
         */
        public final GetTaxRulesGroupsRequest request;

        public GetTaxRulesGroupsCall(GetTaxRulesGroupsRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<GetTaxRulesGroupsResponse>> invoke(StoreConnectionApi service) {
            return service.getTaxRulesGroups(request);
        }
    }

    /** The call of ProductApi.addProductToPack on the service that request() builds. */
    public static final class RequestWrapper implements Function1<ProductApi, Single<Response<AddProductToPackResponse>>> {
        /**
         * Carries an AddProductToPackRequest and must be paired with ProductApi.class; R becomes
         * Response<AddProductToPackResponse>.
         */
        public final AddProductToPackRequest request;

        public RequestWrapper(AddProductToPackRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<AddProductToPackResponse>> invoke(ProductApi service) {
            // Same call as the lambda in addProductToPack.
            return service.addProductToPack(request);
        }
    }

    /** The call of ProductApi.saveProductCombination on the service that request() builds. */
    public static final class SaveProductCombinationCall implements Function1<ProductApi, Single<Response<SaveProductCombinationResponse>>> {
        /**
         * Holds the SaveProductCombinationRequest, whose result type
         * SaveProductCombinationResponse differs from the list type GetProductCombinationsResponse
         * used by CombinationsCall.
         */
        public final SaveProductCombinationRequest request;

        public SaveProductCombinationCall(SaveProductCombinationRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<SaveProductCombinationResponse>> invoke(ProductApi service) {
            return service.saveProductCombination(request);
        }
    }

    /** The call of ProductApi.saveProductSpecificPrice on the service that request() builds. */
    public static final class SaveProductSpecificPriceCall implements Function1<ProductApi, Single<Response<SaveProductSpecificPriceResponse>>> {
        /**
         * Wraps only saveProductSpecificPrice. createProductSpecificPrice takes the same request
         * type but has no nested class, so an instance of this class always takes the save path.
         */
        public final SaveProductSpecificPriceRequest request;

        public SaveProductSpecificPriceCall(SaveProductSpecificPriceRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<SaveProductSpecificPriceResponse>> invoke(ProductApi service) {
            return service.saveProductSpecificPrice(request);
        }
    }

    /** The call of ProductApi.searchRelatedProductsToAdd on the service that request() builds. */
    public static final class SearchRelatedProductsCall implements Function1<ProductApi, Single<Response<SearchRelatedProductsToAddResponse>>> {
        /**
         * Holds a SearchRelatedProductsRequest; R becomes
         * Response<SearchRelatedProductsToAddResponse> when passed to request(ProductApi.class,
         * ...).
         */
        public final SearchRelatedProductsRequest request;

        public SearchRelatedProductsCall(SearchRelatedProductsRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<SearchRelatedProductsToAddResponse>> invoke(ProductApi service) {
            return service.searchRelatedProductsToAdd(request);
        }
    }

    /** The call of ProductApi.updateProductFeature on the service that request() builds. */
    public static final class UpdateProductFeatureCall implements Function1<ProductApi, Single<Response<UpdateProductFeatureResponse>>> {
        /**
         * Same call as the lambda in updateProductFeature; the stored request reaches the
         * ProductApi proxy unchanged on each invoke.
         */
        public final UpdateProductFeatureRequest request;

        public UpdateProductFeatureCall(UpdateProductFeatureRequest request) {
            this.request = request;
        }

        @Override
        public Single<Response<UpdateProductFeatureResponse>> invoke(ProductApi service) {
            return service.updateProductFeature(request);
        }
    }
}
