// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. Customer calls (list, search, details, orders) and abandoned carts.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Answers customer and abandoned-cart calls from StoreData. The list calls filter by the request's
 * shop set and date range, and the search variants also filter by a phrase. They then sort with an
 * id as tie-break and return one page plus the count of all matches. A customer's total adds up
 * their orders, each converted into the currency of the customer's shop. A cart's total prices
 * each line from its product, with tax, and a line whose product is gone counts as 0. The details
 * calls look up the record by id, or throw an ApiError with customer_not_found or cart_not_found.
 */
final class CustomerCalls {

    private final StoreData data;

    CustomerCalls(StoreData data) {
        this.data = data;
    }

    static void register(Map<String, StoreServer.Call> calls, StoreData data) {
        CustomerCalls c = new CustomerCalls(data);
        calls.put("get_customers", r -> c.customers(r, false));
        calls.put("search_customers", r -> c.customers(r, true));
        calls.put("get_customer_details", c::getCustomerDetails);
        calls.put("get_customer_orders", c::getCustomerOrders);
        calls.put("get_abandoned_carts", r -> c.carts(r, false));
        calls.put("search_abandoned_carts", r -> c.carts(r, true));
        calls.put("get_abandoned_cart_details", c::getAbandonedCartDetails);
        calls.put("get_abandoned_cart_products", c::getAbandonedCartProducts);
    }

    // ---- customers ---------------------------------------------------------------------------------------

    private List<JsonObject> ordersOf(long customerId, Set<Long> shops) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Json.objects(data.list("orders"))) {
            if (Json.l(o, "customer_id") == customerId && (shops == null || shops.contains(Json.l(o, "shop_id")))) {
                out.add(o);
            }
        }
        return out;
    }

    /** Orders total of a customer in the currency of the customer's shop. */
    private double ordersTotal(JsonObject customer, List<JsonObject> orders, boolean taxIncl, boolean shippingIncl) {
        long currency = data.shopCurrencyId(Json.l(customer, "shop_id"));
        double total = 0;
        for (JsonObject o : orders) {
            total += data.convert(data.orderValue(o, taxIncl, shippingIncl), Json.l(o, "currency_id"), currency);
        }
        return StoreData.round2(total);
    }

    JsonObject customerDto(JsonObject c, Set<Long> shops, boolean taxIncl, boolean shippingIncl) {
        List<JsonObject> orders = ordersOf(Json.l(c, "customer_id"), shops);
        double total = ordersTotal(c, orders, taxIncl, shippingIncl);
        return Json.obj("customer_id", Json.l(c, "customer_id"), "first_name", Json.s(c, "first_name"),
                "last_name", Json.s(c, "last_name"), "email", Json.s(c, "email"), "date_add", Json.l(c, "date_add"),
                "shop_id", Json.l(c, "shop_id"), "orders_count", orders.size(),
                "addresses_count", Json.a(c, "addresses").size(), "orders_total", total,
                "formatted_orders_total", data.money(total, data.shopCurrencyId(Json.l(c, "shop_id"))));
    }

    /** Customer lists: get_customers, search_customers and the customer search of the specific price editor. */
    JsonObject customers(Req r, boolean search) {
        Set<Long> shops = data.shopFilter(r);
        long from = r.l(0, "date_from");
        long to = r.l(0, "date_to");
        boolean onlyWithOrders = r.b(false, "show_only_customers_with_orders", "only_customers_with_orders",
                "only_with_orders", "show_only_with_orders", "with_orders");
        boolean taxIncl = r.b(true, "tax_incl");
        boolean shippingIncl = r.b(true, "shipping_incl");
        String phrase = search ? r.s("", "search_phrase", "search") : "";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : Json.objects(data.list("customers"))) {
            long date = Json.l(c, "date_add");
            if (!shops.contains(Json.l(c, "shop_id")) || (from > 0 && date < from) || (to > 0 && date > to)) {
                continue;
            }
            if (onlyWithOrders && ordersOf(Json.l(c, "customer_id"), shops).isEmpty()) {
                continue;
            }
            if (StoreData.matches(phrase, String.valueOf(Json.l(c, "customer_id")), Json.s(c, "email"),
                    Json.s(c, "first_name") + " " + Json.s(c, "last_name"), Json.s(c, "last_name") + " " + Json.s(c, "first_name"))) {
                found.add(c);
            }
        }
        Comparator<JsonObject> comparator;
        switch (r.sortField("DATE_CREATED")) {
            case "NAME":
                comparator = Comparator.comparing(c -> (Json.s(c, "last_name") + " " + Json.s(c, "first_name")).toLowerCase(Locale.ROOT));
                break;
            case "ORDERS_COUNT":
                comparator = Comparator.comparingInt(c -> ordersOf(Json.l(c, "customer_id"), shops).size());
                break;
            case "ORDERS_TOTAL":
                comparator = Comparator.comparingDouble(c -> data.convert(ordersTotal(c, ordersOf(Json.l(c, "customer_id"), shops),
                        taxIncl, shippingIncl), data.shopCurrencyId(Json.l(c, "shop_id")), data.defaultCurrencyId()));
                break;
            case "ID":
                comparator = Comparator.comparingLong(c -> Json.l(c, "customer_id"));
                break;
            default:
                comparator = Comparator.comparingLong(c -> Json.l(c, "date_add"));
        }
        r.sort(found, comparator.thenComparing(Comparator.comparingLong(c -> Json.l(c, "customer_id"))), true);
        JsonArray page = new JsonArray();
        for (JsonObject c : r.page(found)) {
            page.add(customerDto(c, shops, taxIncl, shippingIncl));
        }
        return Json.obj("customers_count", found.size(), "customers", page);
    }

    private JsonObject customer(Req r) {
        JsonObject c = data.customer(r.l(0, "id", "customer_id"));
        if (c == null) {
            throw new ApiError("customer_not_found", "Customer not found");
        }
        return c;
    }

    private JsonArray orderDtos(JsonObject customer, Req r) {
        boolean taxIncl = r.b(true, "tax_incl");
        boolean shippingIncl = r.b(true, "shipping_incl");
        List<JsonObject> orders = ordersOf(Json.l(customer, "customer_id"), null);
        OrderCalls.sortOrders(data, orders, r, taxIncl, shippingIncl);
        JsonArray out = new JsonArray();
        for (JsonObject o : r.page(orders)) {
            out.add(OrderCalls.orderDto(data, o, taxIncl, shippingIncl));
        }
        return out;
    }

    private JsonObject getCustomerDetails(Req r) {
        JsonObject c = customer(r);
        JsonObject details = customerDto(c, null, r.b(true, "tax_incl"), r.b(true, "shipping_incl"));
        JsonArray addresses = new JsonArray();
        for (JsonObject a : Json.objects(c, "addresses")) {
            addresses.add(OrderCalls.addressDto(data, a));
        }
        details.add("orders", orderDtos(c, r));
        details.add("addresses", addresses);
        return Json.obj("customer", details);
    }

    private JsonObject getCustomerOrders(Req r) {
        return Json.obj("orders", orderDtos(customer(r), r));
    }

    // ---- abandoned carts ---------------------------------------------------------------------------------

    private double lineTotal(JsonObject cart, JsonObject line, boolean taxIncl) {
        JsonObject product = data.product(Json.l(line, "product_id"));
        if (product == null) {
            return 0;
        }
        long shopId = Json.l(cart, "shop_id");
        double total = data.price(product, Json.l(line, "product_attribute_id"), shopId) * Json.l(line, "quantity");
        JsonObject ps = data.productShopOrFirst(product, shopId);
        return taxIncl && ps != null ? total * (1 + data.taxRate(Json.l(ps, "tax_rules_group_id")) / 100d) : total;
    }

    private double cartTotal(JsonObject cart) {
        double total = 0;
        for (JsonObject line : Json.objects(cart, "products")) {
            total += lineTotal(cart, line, true);
        }
        return StoreData.round2(total);
    }

    private JsonObject cartDto(JsonObject cart) {
        JsonObject customer = data.customer(Json.l(cart, "customer_id"));
        double total = cartTotal(cart);
        return Json.obj("cart_id", Json.l(cart, "cart_id"), "shop_id", Json.l(cart, "shop_id"),
                "customer_id", Json.l(cart, "customer_id"),
                "customer_first_name", customer == null ? null : Json.s(customer, "first_name"),
                "customer_last_name", customer == null ? null : Json.s(customer, "last_name"),
                "customer_email", customer == null ? null : Json.s(customer, "email"),
                "customer_registration_date", customer == null ? null : Json.l(customer, "date_add"),
                "date_add", Json.l(cart, "date_add"), "cart_total", total,
                "formatted_cart_total", data.money(total, data.shopCurrencyId(Json.l(cart, "shop_id"))),
                "products_count", Json.a(cart, "products").size());
    }

    private JsonObject carts(Req r, boolean search) {
        Set<Long> shops = data.shopFilter(r);
        long from = r.l(0, "date_from");
        long to = r.l(0, "date_to");
        String phrase = search ? r.s("", "search_phrase", "search") : "";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject cart : Json.objects(data.list("abandoned_carts"))) {
            long date = Json.l(cart, "date_add");
            JsonObject customer = data.customer(Json.l(cart, "customer_id"));
            if (shops.contains(Json.l(cart, "shop_id")) && (from <= 0 || date >= from) && (to <= 0 || date <= to)
                    && StoreData.matches(phrase, String.valueOf(Json.l(cart, "cart_id")),
                    OrderCalls.customerName(data, Json.l(cart, "customer_id")),
                    customer == null ? "" : Json.s(customer, "email"))) {
                found.add(cart);
            }
        }
        Comparator<JsonObject> comparator;
        switch (r.sortField("DATE_CREATED")) {
            case "CUSTOMER_NAME":
                comparator = Comparator.comparing(c -> OrderCalls.customerName(data, Json.l(c, "customer_id")).toLowerCase(Locale.ROOT));
                break;
            case "PRODUCTS_COUNT":
                comparator = Comparator.comparingInt(c -> Json.a(c, "products").size());
                break;
            case "CART_TOTAL":
                comparator = Comparator.comparingDouble(c -> data.convert(cartTotal(c),
                        data.shopCurrencyId(Json.l(c, "shop_id")), data.defaultCurrencyId()));
                break;
            default:
                comparator = Comparator.comparingLong(c -> Json.l(c, "date_add"));
        }
        r.sort(found, comparator.thenComparing(Comparator.comparingLong(c -> Json.l(c, "cart_id"))), true);
        long currency = data.currencyOf(shops);
        double total = 0;
        for (JsonObject cart : found) {
            total += data.convert(cartTotal(cart), data.shopCurrencyId(Json.l(cart, "shop_id")), currency);
        }
        JsonArray page = new JsonArray();
        for (JsonObject cart : r.page(found)) {
            page.add(cartDto(cart));
        }
        return Json.obj("carts", page, "carts_count", found.size(), "formatted_carts_total", data.money(total, currency));
    }

    private JsonObject cart(Req r) {
        JsonObject cart = Json.find(data.list("abandoned_carts"), "cart_id", r.l(0, "id", "cart_id"));
        if (cart == null) {
            throw new ApiError("cart_not_found", "Cart not found");
        }
        return cart;
    }

    private JsonArray cartProducts(JsonObject cart, Req r) {
        JsonArray out = new JsonArray();
        long shopId = Json.l(cart, "shop_id");
        for (JsonObject line : r.page(Json.objects(cart, "products"))) {
            JsonObject product = data.product(Json.l(line, "product_id"));
            long attr = Json.l(line, "product_attribute_id");
            JsonObject combination = product == null || attr <= 0 ? null : data.combination(product, attr);
            JsonArray shops = null;
            if (product != null) {
                shops = new JsonArray();
                for (JsonObject ps : Json.objects(product, "shops")) {
                    shops.add(Json.obj("shop_id", Json.l(ps, "shop_id")));
                }
            }
            String name = product == null ? null : data.productName(product)
                    + (combination == null ? "" : " - " + data.combinationName(combination));
            String reference = combination != null && !Json.s(combination, "reference").isEmpty()
                    ? Json.s(combination, "reference") : product == null ? null : Json.s(product, "reference");
            out.add(Json.obj("product_id", Json.l(line, "product_id"), "cart_id", Json.l(cart, "cart_id"),
                    "product_attribute_id", attr, "product_name", name, "reference", reference,
                    "quantity", Json.l(line, "quantity"),
                    "formatted_total_price_without_tax", data.money(lineTotal(cart, line, false), data.shopCurrencyId(shopId)),
                    "image_url", product == null ? null : data.coverUrl(r.baseUrl, product, shopId),
                    "shops", shops == null ? JsonNull.INSTANCE : shops));
        }
        return out;
    }

    private JsonObject getAbandonedCartDetails(Req r) {
        JsonObject cart = cart(r);
        JsonObject details = cartDto(cart);
        details.add("products", cartProducts(cart, r));
        return Json.obj("cart", details);
    }

    private JsonObject getAbandonedCartProducts(Req r) {
        return Json.obj("products", cartProducts(cart(r), r));
    }
}
