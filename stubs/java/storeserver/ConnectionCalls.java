// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. Connection calls: settings and tokens, reference lists, push configurations.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Maps connection call names to handlers that share one StoreData and reshape its stored lists
 * into response fields. Only get_settings and get_token check the request's hash, and each of
 * these issues a new token. Push configurations are kept as copies of the request body without its
 * token. Each save first drops any stored entry with the same connection id and device token,
 * where a blank id or token matches any entry. delete_push_config with both values blank removes
 * nothing.
 */
final class ConnectionCalls {

    private final StoreData data;

    private ConnectionCalls(StoreData data) {
        this.data = data;
    }

    static void register(Map<String, StoreServer.Call> calls, StoreData data) {
        ConnectionCalls c = new ConnectionCalls(data);
        calls.put("get_settings", c::getSettings);
        calls.put("get_token", c::getToken);
        calls.put("check_connectivity", r -> new JsonObject());
        calls.put("get_stores", r -> Json.obj("shop_groups", c.shopGroups()));
        calls.put("get_tax_rules_groups", c::getTaxRulesGroups);
        calls.put("get_orders_statuses", r -> Json.obj("order_statuses", c.orderStatuses()));
        calls.put("get_predefined_order_messages", c::getPredefinedOrderMessages);
        calls.put("get_countries", c::getCountries);
        calls.put("get_groups", c::getGroups);
        calls.put("push_notification_settings", c::pushNotificationSettings);
        calls.put("delete_push_config", c::deletePushConfig);
        calls.put("get_employees", c::getEmployees);
        calls.put("get_manufacturers", c::getManufacturers);
    }

    private void checkHash(Req r) {
        if (!data.hashValid(r.s(null, "hash"))) {
            throw new ApiError("auth_error", "Wrong login or password");
        }
    }

    private JsonObject getSettings(Req r) {
        checkHash(r);
        JsonObject store = data.store();
        return Json.obj("token", data.issueToken(),
                "store_title", Json.s(store, "title"),
                "module_version", Json.l(store, "module_version"),
                "cart_version", Json.s(store, "cart_version"),
                "show_shop_tree", Json.b(store, "show_shop_tree"),
                "shop_groups", shopGroups(),
                "currencies", currencies(),
                "order_statuses", orderStatuses(),
                "languages", languages(),
                "carriers", carriers());
    }

    private JsonObject getToken(Req r) {
        checkHash(r);
        return Json.obj("token", data.issueToken());
    }

    JsonArray shopGroups() {
        JsonArray groups = new JsonArray();
        for (JsonObject g : Json.objects(data.list("shop_groups"))) {
            JsonArray shops = new JsonArray();
            for (JsonObject s : Json.objects(data.list("shops"))) {
                if (Json.l(s, "shop_group_id") == Json.l(g, "shop_group_id")) {
                    shops.add(Json.obj("shop_id", Json.l(s, "shop_id"), "shop_group_id", Json.l(s, "shop_group_id"),
                            "name", Json.s(s, "name"), "is_default", Json.b(s, "is_default"),
                            "default_currency_id", Json.l(s, "default_currency_id"),
                            "dimension_unit", Json.s(s, "dimension_unit", null), "weight_unit", Json.s(s, "weight_unit", null)));
                }
            }
            groups.add(Json.obj("shop_group_id", Json.l(g, "shop_group_id"), "name", Json.s(g, "name"),
                    "share_orders", Json.b(g, "share_orders"), "share_customers", Json.b(g, "share_customers"),
                    "shops", shops));
        }
        return groups;
    }

    private JsonArray currencies() {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(data.list("currencies"))) {
            out.add(Json.obj("code", Json.l(c, "code"), "symbol", Json.s(c, "symbol"), "name", Json.s(c, "name"),
                    "is_default_for_all_shops", Json.b(c, "is_default_for_all_shops")));
        }
        return out;
    }

    JsonArray orderStatuses() {
        JsonArray out = new JsonArray();
        for (JsonObject s : Json.objects(data.list("order_statuses"))) {
            out.add(Json.obj("id", Json.l(s, "id"), "name", Json.s(s, "name"), "color", Json.s(s, "color")));
        }
        return out;
    }

    private JsonArray languages() {
        JsonArray out = new JsonArray();
        for (JsonObject l : Json.objects(data.list("languages"))) {
            out.add(Json.obj("language_id", Json.l(l, "language_id"), "name", Json.s(l, "name"),
                    "iso_code", Json.s(l, "iso_code"), "is_default", Json.b(l, "is_default")));
        }
        return out;
    }

    private JsonArray carriers() {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(data.list("carriers"))) {
            JsonArray values = new JsonArray();
            for (long shopId : data.allShopIds()) {
                for (long languageId : data.languageIds()) {
                    values.add(Json.obj("shop_id", shopId, "language_id", languageId,
                            "delay", data.translated(Json.o(c, "delay"), languageId)));
                }
            }
            out.add(Json.obj("carrier_id", Json.l(c, "carrier_id"), "name", Json.s(c, "name"),
                    "url", Json.s(c, "url", null), "status", Json.b(c, "status"), "language_values", values));
        }
        return out;
    }

    /** [{"shop_id": id}] for a list of shop ids. */
    private static JsonArray shopRefs(JsonElement ids) {
        JsonArray out = new JsonArray();
        for (long id : Json.longs(ids)) {
            out.add(Json.obj("shop_id", id));
        }
        return out;
    }

    private JsonObject getTaxRulesGroups(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : Json.objects(data.list("tax_rules_groups"))) {
            out.add(Json.obj("tax_rule_group_id", Json.l(g, "tax_rule_group_id"), "name", Json.s(g, "name"),
                    "shops", shopRefs(Json.get(g, "shops"))));
        }
        return Json.obj("tax_rules_groups", out);
    }

    private JsonObject getPredefinedOrderMessages(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Json.objects(data.list("predefined_messages"))) {
            out.add(Json.obj("message_id", Json.l(m, "message_id"), "name", Json.s(m, "name"),
                    "message", Json.s(m, "message")));
        }
        return Json.obj("messages", out);
    }

    private JsonArray translations(JsonObject map) {
        JsonArray out = new JsonArray();
        for (long languageId : data.languageIds()) {
            out.add(Json.obj("language_id", languageId, "name", data.translated(map, languageId)));
        }
        return out;
    }

    private JsonObject getCountries(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(data.list("countries"))) {
            JsonElement shops = Json.get(c, "shops");
            out.add(Json.obj("country_id", Json.l(c, "country_id"),
                    "shops", shopRefs(shops == null ? Json.arr(data.allShopIds()) : shops),
                    "languages", translations(Json.o(c, "names"))));
        }
        return Json.obj("countries", out);
    }

    private JsonObject getGroups(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject g : Json.objects(data.list("groups"))) {
            out.add(Json.obj("group_id", Json.l(g, "group_id"), "languages", translations(Json.o(g, "names"))));
        }
        return Json.obj("groups", out);
    }

    private JsonObject getEmployees(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject e : Json.objects(data.list("employees"))) {
            out.add(Json.obj("employee_id", Json.l(e, "employee_id"), "first_name", Json.s(e, "first_name"),
                    "last_name", Json.s(e, "last_name")));
        }
        return Json.obj("employees", out);
    }

    private JsonObject getManufacturers(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject m : Json.objects(data.list("manufacturers"))) {
            out.add(Json.obj("manufacturer_id", Json.l(m, "manufacturer_id"), "name", Json.s(m, "name"),
                    "shops", shopRefs(Json.get(m, "shops"))));
        }
        return Json.obj("manufacturers", out);
    }

    // ---- push configurations: one per app connection and device ----------------------------------------

    private static final String[] CONNECTION_KEYS = {"app_connection_id", "connection_id", "id"};
    private static final String[] DEVICE_KEYS = {"registration_id", "fcm_token", "device_token", "push_token"};

    /**
     * Keeps what the app sends, token aside: the connection, the device and the connection's notification
     * choices (new_order, order_status_changed with not_notified_order_statuses, new_customer).
     */
    private JsonObject pushNotificationSettings(Req r) {
        String connection = r.s("", CONNECTION_KEYS);
        String device = r.s("", DEVICE_KEYS);
        if (connection.isEmpty() && device.isEmpty()) {
            throw ApiError.incorrect("Neither app connection id nor device token given");
        }
        JsonObject config = r.body.deepCopy();
        config.remove("token");
        config.addProperty("updated_at", data.now());
        removeConfigs(connection, device);
        data.pushConfigs().add(config);
        return new JsonObject();
    }

    private JsonObject deletePushConfig(Req r) {
        String connection = r.s("", CONNECTION_KEYS);
        String device = r.s("", DEVICE_KEYS);
        if (!connection.isEmpty() || !device.isEmpty()) {
            removeConfigs(connection, device);
        }
        return new JsonObject();
    }

    /** Removes the configurations matching the given connection id and device token (blank = any). */
    private void removeConfigs(String connection, String device) {
        JsonArray configs = data.pushConfigs();
        for (int i = configs.size() - 1; i >= 0; i--) {
            Req config = new Req("", configs.get(i).getAsJsonObject(), null, "");
            boolean sameConnection = connection.isEmpty() || connection.equals(config.s("", CONNECTION_KEYS));
            boolean sameDevice = device.isEmpty() || device.equals(config.s("", DEVICE_KEYS));
            if (sameConnection && sameDevice) {
                configs.remove(i);
            }
        }
    }
}
