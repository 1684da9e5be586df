package unnamed;

import retrofit2.http.POST;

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
import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;

/**
 * Calls to the store's connector module.
 */
public interface StoreConnectionApi {

    /**
     * Returns the connection settings from the store.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_settings")
    Single<Response<GetConnectionSettingsResponse>> getSettings(@Body HashRequest hashRequest);

    /**
     * Checks the connectivity to the store.
     *
     * @param checkConnectivityRequest Request body
     * @return Result of checking connection
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=check_connectivity")
    Single<Response<CheckConnectivityResponse>> checkConnectivity(@Body CheckConnectivityRequest checkConnectivityRequest);

    /**
     * Returns the list of shops.
     *
     * @param emptyRequest Request body
     * @return List of shops
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_stores")
    Single<Response<GetShopsResponse>> getStores(@Body EmptyStoreServerCall emptyRequest);

    /**
     * Returns the list of tax rules groups.
     *
     * @param getTaxRulesGroupsRequest Request body
     * @return List of tax rules groups
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_tax_rules_groups")
    Single<Response<GetTaxRulesGroupsResponse>> getTaxRulesGroups(@Body GetTaxRulesGroupsRequest getTaxRulesGroupsRequest);

    /**
     * Order statuses from backend
     *
     * @return Order statuses
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_orders_statuses")
    Single<Response<GetOrderStatusesResponse>> getOrdersStatuses(@Body GetOrderStatusesRequest stubSubclass);

    /**
     * Predefined order messages from backend
     *
     * @param getPredefinedOrderMessagesRequest Request body
     * @return Predefined order messages
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_predefined_order_messages")
    Single<Response<GetPredefinedOrderMessagesResponse>> getPredefinedOrderMessages(@Body GetPredefinedOrderMessagesRequest getPredefinedOrderMessagesRequest);

    /**
     * Returns the list of countries.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_countries")
    Single<Response<GetCountriesResponse>> getCountries(@Body PlaceholderSubclass placeholderSubclass);

    /**
     * Returns the groups.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_groups")
    Single<Response<GetGroupsResponse>> getGroups(@Body GetGroupsRequest stubSubclass);

    /**
     * Sends the push notification settings.
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=push_notification_settings")
    Single<Response<SetNotificationsSettingsResponse>> pushNotificationSettings(@Body SetNotificationsSettingsRequest pushNotificationsSettingsRequest);

    /**
     * Employees from backend
     *
     * @param getEmployeesRequest Request to backend
     * @return Employees wrapper
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_employees")
    Single<Response<GetEmployeesResponse>> getEmployees(@Body GetEmployeesRequest getEmployeesRequest);

    /**
     * Requests a token.
     *
     * @param tokenRequest token request
     * @return token response
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_token")
    Single<Response<GetTokenResponse>> getToken(@Body TokenRequest tokenRequest);

    /**
     * Loads the manufacturers.
     *
     * @param getManufacturersRequest Request body
     * @return Wrapper with manufacturers
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_manufacturers")
    Single<Response<GetManufacturersResponse>> getManufacturers(@Body GetManufacturersRequest getManufacturersRequest);

    /**
     * Deletes the push notification configuration.
     *
     * @param fcmConnectionUpdate Request
     */
    @POST("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_push_config")
    Single<Response<DeleteNotificationsSettingsResponse>> deletePushConfig(@Body FcmConnectionUpdate fcmConnectionUpdate);
}
