package unnamed;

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

/**
 * Calls to the store's connector module.
 */
public interface StoreConnectionApi {

    /**
     * Returns the connection settings from the store.
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_settings")
    zec<w0e<GetConnectionSettingsResponse>> getSettings(@m1e HashRequest hashRequest);

    /**
     * Checks the connectivity to the store.
     *
     * @param checkConnectivityRequest Request body
     * @return Result of checking connection
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=check_connectivity")
    zec<w0e<CheckConnectivityResponse>> checkConnectivity(@m1e CheckConnectivityRequest checkConnectivityRequest);

    /**
     * Returns the list of shops.
     *
     * @param emptyRequest Request body
     * @return List of shops
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_stores")
    zec<w0e<GetShopsResponse>> getStores(@m1e EmptyStoreServerCall emptyRequest);

    /**
     * Returns the list of tax rules groups.
     *
     * @param getTaxRulesGroupsRequest Request body
     * @return List of tax rules groups
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_tax_rules_groups")
    zec<w0e<GetTaxRulesGroupsResponse>> getTaxRulesGroups(@m1e GetTaxRulesGroupsRequest getTaxRulesGroupsRequest);

    /**
     * Order statuses from backend
     *
     * @return Order statuses
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_orders_statuses")
    zec<w0e<GetOrderStatusesResponse>> getOrdersStatuses(@m1e GetOrderStatusesRequest stubSubclass);

    /**
     * Predefined order messages from backend
     *
     * @param getPredefinedOrderMessagesRequest Request body
     * @return Predefined order messages
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_predefined_order_messages")
    zec<w0e<GetPredefinedOrderMessagesResponse>> getPredefinedOrderMessages(@m1e GetPredefinedOrderMessagesRequest getPredefinedOrderMessagesRequest);

    /**
     * Returns the list of countries.
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_countries")
    zec<w0e<GetCountriesResponse>> getCountries(@m1e PlaceholderSubclass placeholderSubclass);

    /**
     * Returns the groups.
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_groups")
    zec<w0e<GetGroupsResponse>> getGroups(@m1e GetGroupsRequest stubSubclass);

    /**
     * Sends the push notification settings.
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=push_notification_settings")
    zec<w0e<SetNotificationsSettingsResponse>> pushNotificationSettings(@m1e SetNotificationsSettingsRequest pushNotificationsSettingsRequest);

    /**
     * Employees from backend
     *
     * @param getEmployeesRequest Request to backend
     * @return Employees wrapper
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_employees")
    zec<w0e<GetEmployeesResponse>> getEmployees(@m1e GetEmployeesRequest getEmployeesRequest);

    /**
     * Requests a token.
     *
     * @param tokenRequest token request
     * @return token response
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_token")
    zec<w0e<GetTokenResponse>> getToken(@m1e TokenRequest tokenRequest);

    /**
     * Loads the manufacturers.
     *
     * @param getManufacturersRequest Request body
     * @return Wrapper with manufacturers
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_manufacturers")
    zec<w0e<GetManufacturersResponse>> getManufacturers(@m1e GetManufacturersRequest getManufacturersRequest);

    /**
     * Deletes the push notification configuration.
     *
     * @param fcmConnectionUpdate Request
     */
    @a2e("index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_push_config")
    zec<w0e<DeleteNotificationsSettingsResponse>> deletePushConfig(@m1e FcmConnectionUpdate fcmConnectionUpdate);
}
