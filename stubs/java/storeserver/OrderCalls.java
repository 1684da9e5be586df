// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. Order calls: lists and search, details, status and shipping changes, invoices, picking,
// the order timeline (history, messages, customer threads), the dashboard and the widget figures.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class OrderCalls {

    private static final List<String> THREAD_STATUSES = java.util.Arrays.asList("open", "closed", "pending1", "pending2");

    private final StoreData data;

    private OrderCalls(StoreData data) {
        this.data = data;
    }

    static void register(Map<String, StoreServer.Call> calls, StoreData data) {
        OrderCalls c = new OrderCalls(data);
        calls.put("get_orders", r -> c.orders(r, false));
        calls.put("search_orders", r -> c.orders(r, true));
        calls.put("get_order_details", c::getOrderDetails);
        calls.put("get_order_products", c::getOrderProducts);
        calls.put("get_order_picking_products", c::getOrderPickingProducts);
        calls.put("change_order_status", c::changeOrderStatus);
        calls.put("update_order_shipping_details", c::updateOrderShippingDetails);
        calls.put("check_download_order_invoice_availability", c::checkInvoice);
        calls.put("download_order_invoice", c::downloadInvoice);
        calls.put("get_order_timeline", c::getOrderTimeline);
        calls.put("send_order_message", c::sendOrderMessage);
        calls.put("delete_customer_thread", c::deleteCustomerThread);
        calls.put("forward_customer_thread", c::forwardCustomerThread);
        calls.put("change_customer_thread_status", c::changeCustomerThreadStatus);
        calls.put("get_dashboard", c::getDashboard);
        calls.put("get_widget_data", c::getWidgetData);
    }

    // ---- views shared with the customer calls ------------------------------------------------------------

    static JsonObject orderDto(StoreData data, JsonObject order, boolean taxIncl, boolean shippingIncl) {
        JsonObject customer = data.customer(Json.l(order, "customer_id"));
        JsonObject carrier = data.carrier(Json.l(order, "carrier_id"));
        double total = data.orderValue(order, taxIncl, shippingIncl);
        return Json.obj("order_id", Json.l(order, "order_id"), "reference", Json.s(order, "reference"),
                "shop_id", Json.l(order, "shop_id"), "customer_id", Json.l(order, "customer_id"),
                "customer_email", customer == null ? "" : Json.s(customer, "email"),
                "customer_first_name", customer == null ? "" : Json.s(customer, "first_name"),
                "customer_last_name", customer == null ? "" : Json.s(customer, "last_name"),
                "status_id", Json.l(order, "status_id"), "total", total,
                "formatted_total", data.money(total, Json.l(order, "currency_id")),
                "date_add", Json.l(order, "date_add"), "products_count", Json.a(order, "products").size(),
                "payments_count", Json.a(order, "payments").size(),
                "name", carrier == null ? null : Json.s(carrier, "name"),
                "delay", carrier == null ? null : data.translated(Json.o(carrier, "delay"), data.defaultLanguageId()));
    }

    static JsonObject addressDto(StoreData data, JsonObject address) {
        if (address == null) {
            address = new JsonObject();
        }
        JsonObject customer = data.customer(Json.l(address, "customer_id"));
        return Json.obj("address_id", Json.l(address, "address_id"), "customer_id", Json.l(address, "customer_id"),
                "first_name", Json.s(address, "first_name", customer == null ? "" : Json.s(customer, "first_name")),
                "last_name", Json.s(address, "last_name", customer == null ? "" : Json.s(customer, "last_name")),
                "company", Json.s(address, "company"), "address1", Json.s(address, "address1"),
                "address2", Json.s(address, "address2"), "vat_number", Json.s(address, "vat_number"),
                "post_code", Json.s(address, "post_code"), "city", Json.s(address, "city"),
                "country", data.countryName(Json.l(address, "country_id")), "state", Json.s(address, "state"),
                "phone", Json.s(address, "phone"), "phone_mobile", Json.s(address, "phone_mobile"));
    }

    static String customerName(StoreData data, long customerId) {
        JsonObject c = data.customer(customerId);
        return c == null ? "" : (Json.s(c, "first_name") + " " + Json.s(c, "last_name")).trim();
    }

    /** Orders sorted as sort_field / sort_direction ask (newest first by default). */
    static void sortOrders(StoreData data, List<JsonObject> orders, Req r, boolean taxIncl, boolean shippingIncl) {
        Comparator<JsonObject> byDate = Comparator.comparingLong(o -> Json.l(o, "date_add"));
        Comparator<JsonObject> comparator;
        switch (r.sortField("DATE_CREATED")) {
            case "CUSTOMER_NAME":
                comparator = Comparator.comparing(o -> customerName(data, Json.l(o, "customer_id")).toLowerCase(Locale.ROOT));
                break;
            case "PRODUCTS_COUNT":
                comparator = Comparator.comparingInt(o -> Json.a(o, "products").size());
                break;
            case "TOTAL":
                comparator = Comparator.comparingDouble(o -> data.convert(data.orderValue(o, taxIncl, shippingIncl),
                        Json.l(o, "currency_id"), data.defaultCurrencyId()));
                break;
            case "STATUS":
                comparator = Comparator.comparingLong(o -> Json.l(o, "status_id"));
                break;
            case "ID":
            case "ORDER_ID":
                comparator = Comparator.comparingLong(o -> Json.l(o, "order_id"));
                break;
            default:
                comparator = byDate;
        }
        r.sort(orders, comparator.thenComparing(Comparator.comparingLong(o -> Json.l(o, "order_id"))), true);
    }

    // ---- orders ------------------------------------------------------------------------------------------

    private JsonObject order(Req r) {
        JsonObject order = data.order(r.l(0, "id", "order_id"));
        if (order == null) {
            throw new ApiError("order_not_found", "Order not found");
        }
        return order;
    }

    private boolean orderMatches(JsonObject o, String phrase) {
        JsonObject customer = data.customer(Json.l(o, "customer_id"));
        List<String> values = new ArrayList<>();
        values.add(String.valueOf(Json.l(o, "order_id")));
        values.add(Json.s(o, "reference"));
        values.add(Json.s(o, "tracking_number"));
        if (customer != null) {
            values.add(Json.s(customer, "first_name") + " " + Json.s(customer, "last_name"));
            values.add(Json.s(customer, "last_name") + " " + Json.s(customer, "first_name"));
            values.add(Json.s(customer, "email"));
        }
        for (JsonObject line : Json.objects(o, "products")) {
            values.add(Json.s(line, "product_name"));
            values.add(Json.s(line, "reference"));
            values.add(Json.s(line, "ean13"));
            values.add(Json.s(line, "upc"));
            values.add(Json.s(line, "isbn"));
        }
        return StoreData.matches(phrase, values.toArray(new String[0]));
    }

    /** Orders of the asked shops, statuses and dates (and matching the search phrase when searching). */
    private List<JsonObject> filterOrders(Req r, boolean search) {
        Set<Long> shops = data.shopFilter(r);
        List<Long> statuses = r.ids("order_statuses", "statuses");
        long from = r.l(0, "date_from");
        long to = r.l(0, "date_to");
        String phrase = search ? r.s("", "search_phrase", "search", "barcode") : "";
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Json.objects(data.list("orders"))) {
            long date = Json.l(o, "date_add");
            if (shops.contains(Json.l(o, "shop_id")) && (statuses.isEmpty() || statuses.contains(Json.l(o, "status_id")))
                    && (from <= 0 || date >= from) && (to <= 0 || date <= to) && orderMatches(o, phrase)) {
                out.add(o);
            }
        }
        return out;
    }

    private JsonObject orders(Req r, boolean search) {
        boolean taxIncl = r.b(true, "tax_incl");
        boolean shippingIncl = r.b(true, "shipping_incl");
        List<JsonObject> orders = filterOrders(r, search);
        sortOrders(data, orders, r, taxIncl, shippingIncl);
        long currency = data.currencyOf(data.shopFilter(r));
        double total = 0;
        for (JsonObject o : orders) {
            total += data.convert(data.orderValue(o, taxIncl, shippingIncl), Json.l(o, "currency_id"), currency);
        }
        JsonArray page = new JsonArray();
        for (JsonObject o : r.page(orders)) {
            page.add(orderDto(data, o, taxIncl, shippingIncl));
        }
        return Json.obj("orders", page, "orders_count", orders.size(), "formatted_orders_total", data.money(total, currency));
    }

    private JsonObject orderProductDto(JsonObject order, JsonObject line, String baseUrl) {
        JsonObject product = data.product(Json.l(line, "product_id"));
        double total = StoreData.round2(Json.d(line, "unit_price") * Json.l(line, "quantity"));
        JsonArray shops = null;
        if (product != null) {
            shops = new JsonArray();
            for (JsonObject ps : Json.objects(product, "shops")) {
                shops.add(Json.obj("shop_id", Json.l(ps, "shop_id")));
            }
        }
        return Json.obj("order_product_id", Json.l(line, "order_product_id"), "product_id", Json.l(line, "product_id"),
                "order_id", Json.l(order, "order_id"), "shop_id", Json.l(order, "shop_id"),
                "product_name", Json.s(line, "product_name"), "reference", Json.s(line, "reference"),
                "ean13", Json.s(line, "ean13"), "isbn", Json.s(line, "isbn"), "upc", Json.s(line, "upc"),
                "quantity", Json.l(line, "quantity"), "total_price_without_tax", total,
                "formatted_total_price_without_tax", data.money(total, Json.l(order, "currency_id")),
                "image_url", data.coverUrl(baseUrl, product, Json.l(order, "shop_id")),
                "shops", shops == null ? JsonNull.INSTANCE : shops);
    }

    private JsonArray orderProducts(JsonObject order, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject line : r.page(Json.objects(order, "products"))) {
            out.add(orderProductDto(order, line, r.baseUrl));
        }
        return out;
    }

    private JsonObject getOrderDetails(Req r) {
        JsonObject order = order(r);
        boolean taxIncl = r.b(true, "tax_incl");
        boolean shippingIncl = r.b(true, "shipping_incl");
        long currency = Json.l(order, "currency_id");
        JsonObject details = orderDto(data, order, taxIncl, shippingIncl);
        JsonObject carrier = data.carrier(Json.l(order, "carrier_id"));
        String tracking = Json.s(order, "tracking_number");
        String url = carrier == null || tracking.isEmpty() ? "" : Json.s(carrier, "url").replace("@", tracking);
        JsonArray payments = new JsonArray();
        for (JsonObject p : Json.objects(order, "payments")) {
            payments.add(Json.obj("payment_id", Json.l(p, "payment_id"), "date", Json.l(p, "date"),
                    "payment_method", Json.s(p, "payment_method"),
                    "formatted_amount", data.money(Json.d(p, "amount"), currency)));
        }
        JsonObject thread = Json.o(order, "thread");
        details.addProperty("formatted_total_paid", data.money(Json.d(order, "total_paid"), currency));
        details.addProperty("formatted_total_discounts", data.money(Json.d(order, "total_discounts"), currency));
        details.addProperty("formatted_total_shipping", data.money(Json.d(order, "total_shipping"), currency));
        details.addProperty("formatted_total_wrapping", data.money(Json.d(order, "total_wrapping"), currency));
        details.addProperty("formatted_total_products", data.money(Json.d(order, "total_products"), currency));
        details.addProperty("formatted_total_products_with_tax", data.money(Json.d(order, "total_products_wt"), currency));
        details.addProperty("tracking_code", tracking);
        details.addProperty("tracking_url", url);
        details.addProperty("weight", Json.d(order, "weight"));
        details.addProperty("carrier_id", Json.l(order, "carrier_id"));
        details.add("shipping_address", addressDto(data, data.address(Json.l(order, "shipping_address_id"))));
        details.add("invoice_address", addressDto(data, data.address(Json.l(order, "invoice_address_id"))));
        details.add("products", orderProducts(order, r));
        details.add("payments", payments);
        details.add("timeline", thread == null ? JsonNull.INSTANCE : threadDto(thread));
        return Json.obj("order", details);
    }

    private JsonObject getOrderProducts(Req r) {
        return Json.obj("products", orderProducts(order(r), r));
    }

    private JsonObject getOrderPickingProducts(Req r) {
        List<Long> orderIds = r.ids("order_ids", "orders", "ids", "id");
        String barcode = r.s("", "barcode", "search_phrase");
        List<JsonObject> lines = new ArrayList<>();
        List<JsonObject> owners = new ArrayList<>();
        for (long orderId : orderIds) {
            JsonObject order = data.order(orderId);
            if (order == null) {
                throw new ApiError("order_not_found", "Order " + orderId + " not found");
            }
            for (JsonObject line : Json.objects(order, "products")) {
                if (barcode.isEmpty() || barcode.equals(Json.s(line, "ean13")) || barcode.equals(Json.s(line, "upc"))
                        || barcode.equals(Json.s(line, "isbn")) || barcode.equalsIgnoreCase(Json.s(line, "reference"))) {
                    lines.add(line);
                    owners.add(order);
                }
            }
        }
        List<Integer> indexes = new ArrayList<>();
        for (int i = 0; i < lines.size(); i++) {
            indexes.add(i);
        }
        JsonArray out = new JsonArray();
        for (int i : r.page(indexes)) {
            JsonObject line = lines.get(i);
            JsonObject order = owners.get(i);
            JsonObject product = data.product(Json.l(line, "product_id"));
            long attr = Json.l(line, "product_attribute_id");
            JsonObject combination = product == null || attr <= 0 ? null : data.combination(product, attr);
            String location = combination != null && !Json.s(combination, "location").isEmpty()
                    ? Json.s(combination, "location") : product == null ? "" : Json.s(product, "location");
            out.add(Json.obj("order_id", Json.l(order, "order_id"), "product_id", Json.l(line, "product_id"),
                    "product_attribute_id", attr, "product_name", Json.s(line, "product_name"),
                    "reference", Json.s(line, "reference"), "ean13", Json.s(line, "ean13"), "isbn", Json.s(line, "isbn"),
                    "upc", Json.s(line, "upc"), "quantity", Json.l(line, "quantity"),
                    "image_url", data.coverUrl(r.baseUrl, product, Json.l(order, "shop_id")), "location", location));
        }
        return Json.obj("products", out);
    }

    private JsonObject changeOrderStatus(Req r) {
        JsonObject order = order(r);
        long statusId = r.l(0, "status_id", "order_status_id", "new_status_id", "status");
        if (data.status(statusId) == null) {
            throw ApiError.incorrect("Unknown order status " + statusId);
        }
        data.setOrderStatus(order, statusId, r.l(1, "employee_id"));
        return new JsonObject();
    }

    private JsonObject updateOrderShippingDetails(Req r) {
        JsonObject order = order(r);
        long carrierId = r.l(0, "carrier_id");
        if (carrierId > 0) {
            if (data.carrier(carrierId) == null) {
                throw ApiError.incorrect("Unknown carrier " + carrierId);
            }
            order.addProperty("carrier_id", carrierId);
        }
        String tracking = r.s("", "tracking_number", "tracking_code").trim();
        order.addProperty("tracking_number", tracking);
        if (r.b(false, "notify_customer") && !tracking.isEmpty()) {
            JsonObject customer = data.customer(Json.l(order, "customer_id"));
            JsonObject carrier = data.carrier(Json.l(order, "carrier_id"));
            String url = carrier == null ? "" : Json.s(carrier, "url").replace("@", tracking);
            data.outbox().add(Json.obj("to", customer == null ? "" : Json.s(customer, "email"),
                    "subject", "Your order " + Json.s(order, "reference") + " is on its way",
                    "body", "Tracking number: " + tracking + (url.isEmpty() ? "" : " (" + url + ")"),
                    "order_id", Json.l(order, "order_id"), "date", data.now()));
        }
        return new JsonObject();
    }

    private JsonObject checkInvoice(Req r) {
        if (!data.invoiceAvailable(order(r))) {
            throw new ApiError("invoice_not_available_for_this_order", "No invoice for this order yet");
        }
        return new JsonObject();
    }

    private Object downloadInvoice(Req r) {
        JsonObject order = order(r);
        if (!data.invoiceAvailable(order)) {
            throw new ApiError("invoice_not_available_for_this_order", "No invoice for this order yet");
        }
        JsonObject currency = data.currency(Json.l(order, "currency_id"));
        String iso = currency == null ? "" : Json.s(currency, "iso_code") + " ";
        List<String> lines = new ArrayList<>();
        lines.add(Json.s(data.store(), "title") + " - Invoice for order " + Json.s(order, "reference"));
        lines.add("Order #" + Json.l(order, "order_id") + ", customer: " + customerName(data, Json.l(order, "customer_id")));
        lines.add("");
        for (JsonObject line : Json.objects(order, "products")) {
            lines.add(Json.l(line, "quantity") + " x " + Json.s(line, "product_name") + "  " + iso
                    + String.format(Locale.US, "%.2f", Json.d(line, "unit_price") * Json.l(line, "quantity")));
        }
        lines.add("");
        lines.add("Products (tax excl.): " + iso + String.format(Locale.US, "%.2f", Json.d(order, "total_products")));
        lines.add("Shipping: " + iso + String.format(Locale.US, "%.2f", Json.d(order, "total_shipping")));
        lines.add("Discounts: " + iso + String.format(Locale.US, "%.2f", Json.d(order, "total_discounts")));
        lines.add("Total paid: " + iso + String.format(Locale.US, "%.2f", Json.d(order, "total_paid")));
        return new StoreServer.Raw(pdf(lines), "application/pdf", "invoice-" + Json.s(order, "reference") + ".pdf");
    }

    /** A one-page PDF with the given lines of text. */
    static byte[] pdf(List<String> lines) {
        StringBuilder content = new StringBuilder("BT /F1 11 Tf 50 790 Td 16 TL\n");
        for (String line : lines) {
            String ascii = line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)");
            content.append('(').append(ascii).append(") Tj T*\n");
        }
        content.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format(Locale.US, "%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        byte[] bytes = pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
        out.write(bytes, 0, bytes.length);
        return out.toByteArray();
    }

    // ---- timeline and customer threads -------------------------------------------------------------------

    private JsonObject threadDto(JsonObject thread) {
        return Json.obj("customer_thread_id", Json.l(thread, "customer_thread_id"), "status", Json.s(thread, "status", null),
                "employee_id", Json.l(thread, "employee_id"), "items_count", Json.a(thread, "messages").size());
    }

    private JsonObject messageDto(JsonObject order, JsonObject message) {
        long employeeId = Json.l(message, "employee_id");
        String from = employeeId > 0 ? data.employeeName(employeeId) : customerName(data, Json.l(order, "customer_id"));
        return Json.obj("message_id", Json.l(message, "message_id"), "employee_id", employeeId, "from", from,
                "message", Json.s(message, "message"), "is_private", Json.b(message, "is_private"),
                "date_add", Json.l(message, "date_add"));
    }

    private JsonObject getOrderTimeline(Req r) {
        JsonObject order = order(r);
        JsonArray history = new JsonArray();
        for (JsonObject h : Json.objects(order, "history")) {
            long employeeId = Json.l(h, "employee_id");
            history.add(Json.obj("order_history_id", Json.l(h, "order_history_id"), "employee_id", employeeId,
                    "employee_name", data.employeeName(employeeId), "order_status_id", Json.l(h, "order_status_id"),
                    "date_add", Json.l(h, "date_add")));
        }
        JsonObject thread = Json.o(order, "thread");
        JsonArray messages = new JsonArray();
        if (thread != null) {
            for (JsonObject m : r.page(Json.objects(thread, "messages"))) {
                messages.add(messageDto(order, m));
            }
        }
        return Json.obj("timeline", thread == null ? null : threadDto(thread), "order_history", history,
                "order_messages", messages);
    }

    /** The order holding a customer thread, by thread id. */
    private JsonObject orderOfThread(long threadId) {
        for (JsonObject o : Json.objects(data.list("orders"))) {
            JsonObject thread = Json.o(o, "thread");
            if (thread != null && Json.l(thread, "customer_thread_id") == threadId) {
                return o;
            }
        }
        throw ApiError.incorrect("Customer thread " + threadId + " not found");
    }

    private JsonObject addMessage(JsonObject thread, long employeeId, String text, boolean isPrivate) {
        JsonObject message = Json.obj("message_id", data.nextId("message"), "employee_id", employeeId,
                "message", text, "is_private", isPrivate, "date_add", data.now());
        Json.a(thread, "messages").add(message);
        return message;
    }

    private JsonObject sendOrderMessage(Req r) {
        JsonObject order = order(r);
        String text = r.s("", "message").trim();
        if (text.isEmpty()) {
            throw ApiError.incorrect("The message is empty");
        }
        long employeeId = r.l(1, "employee_id");
        boolean isPrivate = r.b(false, "is_private");
        JsonObject thread = Json.o(order, "thread");
        if (thread == null) {
            thread = Json.obj("customer_thread_id", data.nextId("customer_thread"), "status", "open",
                    "employee_id", employeeId, "messages", new JsonArray());
            order.add("thread", thread);
        }
        JsonObject message = addMessage(thread, employeeId, text, isPrivate);
        if (!isPrivate) {
            JsonObject customer = data.customer(Json.l(order, "customer_id"));
            data.outbox().add(Json.obj("to", customer == null ? "" : Json.s(customer, "email"),
                    "subject", "New message about your order " + Json.s(order, "reference"), "body", text,
                    "order_id", Json.l(order, "order_id"), "date", data.now()));
        }
        return Json.obj("message", messageDto(order, message), "timeline", threadDto(thread));
    }

    private JsonObject deleteCustomerThread(Req r) {
        orderOfThread(r.l(0, "id", "customer_thread_id", "thread_id")).remove("thread");
        return new JsonObject();
    }

    private JsonObject forwardCustomerThread(Req r) {
        JsonObject order = orderOfThread(r.l(0, "id", "customer_thread_id", "thread_id"));
        JsonObject thread = Json.o(order, "thread");
        long employeeId = r.l(0, "employee_id");
        if (data.employee(employeeId) == null) {
            throw ApiError.incorrect("Unknown employee " + employeeId);
        }
        String comment = r.s("", "comment").trim();
        thread.addProperty("employee_id", employeeId);
        String text = "Message forwarded to " + data.employeeName(employeeId) + (comment.isEmpty() ? "" : ": " + comment);
        JsonObject message = addMessage(thread, r.l(1, "from_employee_id"), text, true);
        data.outbox().add(Json.obj("to", data.employeeName(employeeId), "subject",
                "Customer thread of order " + Json.s(order, "reference") + " forwarded to you", "body", comment,
                "order_id", Json.l(order, "order_id"), "date", data.now()));
        return Json.obj("message", messageDto(order, message), "items_count", Json.a(thread, "messages").size());
    }

    private JsonObject changeCustomerThreadStatus(Req r) {
        JsonObject thread = Json.o(orderOfThread(r.l(0, "id", "customer_thread_id", "thread_id")), "thread");
        String status = r.s("", "status", "status_code").trim().toLowerCase(Locale.ROOT);
        if (!THREAD_STATUSES.contains(status)) {
            throw ApiError.incorrect("Unknown thread status " + status);
        }
        thread.addProperty("status", status);
        return new JsonObject();
    }

    // ---- dashboard and widget ----------------------------------------------------------------------------

    /** The time unit of the graph for a date range. */
    static String groupBy(long from, long to) {
        long span = to - from;
        if (span <= 2 * StoreData.DAY) {
            return "HOUR";
        }
        if (span <= 92 * StoreData.DAY) {
            return "DAY";
        }
        return span <= 3 * 366 * StoreData.DAY ? "MONTH" : "YEAR";
    }

    /** Start of the time unit holding t (server's time zone). */
    static long bucket(long t, String unit) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(Calendar.MILLISECOND, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MINUTE, 0);
        if (!unit.equals("HOUR")) {
            c.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (unit.equals("MONTH") || unit.equals("YEAR")) {
            c.set(Calendar.DAY_OF_MONTH, 1);
        }
        if (unit.equals("YEAR")) {
            c.set(Calendar.MONTH, 0);
        }
        return c.getTimeInMillis();
    }

    static int bucketCount(long from, long to, String unit) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(bucket(from, unit));
        int field = unit.equals("HOUR") ? Calendar.HOUR_OF_DAY : unit.equals("DAY") ? Calendar.DAY_OF_MONTH
                : unit.equals("MONTH") ? Calendar.MONTH : Calendar.YEAR;
        int count = 0;
        while (c.getTimeInMillis() <= to && count < 100000) {
            count++;
            c.add(field, 1);
        }
        return Math.max(1, count);
    }

    private List<JsonObject> newCustomers(Set<Long> shops, long from, long to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : Json.objects(data.list("customers"))) {
            long date = Json.l(c, "date_add");
            if ((shops == null || shops.contains(Json.l(c, "shop_id"))) && date >= from && date <= to) {
                out.add(c);
            }
        }
        return out;
    }

    private JsonObject getDashboard(Req r) {
        Set<Long> shops = data.shopFilter(r);
        List<Long> statuses = r.ids("order_statuses", "statuses");
        boolean taxIncl = r.b(true, "tax_incl");
        boolean shippingIncl = r.b(true, "shipping_incl");
        long to = r.l(0, "date_to") > 0 ? r.l(0, "date_to") : data.now();
        long from = r.l(0, "date_from");
        if (from <= 0) {
            from = to;
            for (JsonObject o : Json.objects(data.list("orders"))) {
                from = Math.min(from, Json.l(o, "date_add"));
            }
        }
        long currency = data.currencyOf(shops);
        String unit = groupBy(from, to);
        Map<Long, double[]> dots = new LinkedHashMap<>();
        List<JsonObject> inRange = new ArrayList<>();
        for (JsonObject o : Json.objects(data.list("orders"))) {
            long date = Json.l(o, "date_add");
            if (shops.contains(Json.l(o, "shop_id")) && date >= from && date <= to) {
                inRange.add(o);
            }
        }
        double total = 0;
        int ordersCount = 0;
        int productsCount = 0;
        Set<Long> buyers = new HashSet<>();
        for (JsonObject o : inRange) {
            if (!statuses.isEmpty() && !statuses.contains(Json.l(o, "status_id"))) {
                continue;
            }
            double value = data.convert(data.orderValue(o, taxIncl, shippingIncl), Json.l(o, "currency_id"), currency);
            total += value;
            ordersCount++;
            buyers.add(Json.l(o, "customer_id"));
            for (JsonObject line : Json.objects(o, "products")) {
                productsCount += (int) Json.l(line, "quantity");
            }
            dots.computeIfAbsent(bucket(Json.l(o, "date_add"), unit), k -> new double[2])[0] += value;
        }
        List<JsonObject> newCustomers = newCustomers(shops, from, to);
        Set<Long> newCustomerIds = new HashSet<>();
        for (JsonObject c : newCustomers) {
            newCustomerIds.add(Json.l(c, "customer_id"));
            dots.computeIfAbsent(bucket(Json.l(c, "date_add"), unit), k -> new double[2])[1] += 1;
        }
        double newCustomersTotal = 0;
        for (JsonObject o : inRange) {
            if ((statuses.isEmpty() || statuses.contains(Json.l(o, "status_id")))
                    && newCustomerIds.contains(Json.l(o, "customer_id"))) {
                newCustomersTotal += data.convert(data.orderValue(o, taxIncl, shippingIncl), Json.l(o, "currency_id"), currency);
            }
        }
        JsonArray graph = new JsonArray();
        dots.keySet().stream().sorted().forEach(t -> graph.add(Json.obj("timestamp", t,
                "orders_total", StoreData.round2(dots.get(t)[0]), "customers_count", (int) dots.get(t)[1])));
        int units = bucketCount(from, to, unit);
        JsonObject totals = Json.obj("orders_total", data.money(total, currency), "orders_count", ordersCount,
                "customers_count", newCustomers.size(), "products_count", productsCount);
        JsonObject average = Json.obj("orders_total", data.money(total / units, currency),
                "orders_count", StoreData.round2((double) ordersCount / units),
                "customers_count", StoreData.round2((double) newCustomers.size() / units),
                "orders_total_per_customer", data.money(buyers.isEmpty() ? 0 : total / buyers.size(), currency),
                "orders_total_new_customers",
                data.money(newCustomers.isEmpty() ? 0 : newCustomersTotal / newCustomers.size(), currency));
        JsonArray statistics = new JsonArray();
        for (JsonObject s : Json.objects(data.list("order_statuses"))) {
            long id = Json.l(s, "id");
            if (!statuses.isEmpty() && !statuses.contains(id)) {
                continue;
            }
            int count = 0;
            double sum = 0;
            for (JsonObject o : inRange) {
                if (Json.l(o, "status_id") == id) {
                    count++;
                    sum += data.convert(data.orderValue(o, taxIncl, shippingIncl), Json.l(o, "currency_id"), currency);
                }
            }
            statistics.add(Json.obj("id", id, "title", Json.s(s, "name"), "orders_count", count,
                    "formatted_orders_total", data.money(sum, currency)));
        }
        return Json.obj("group_by", unit, "currency_symbol", data.symbol(currency), "graph_data", graph,
                "total", totals, "average", average, "order_statuses_statistics", statistics);
    }

    private JsonObject getWidgetData(Req r) {
        List<Long> statuses = r.ids("order_statuses", "statuses");
        long from = r.l(0, "date_from");
        long to = r.l(0, "date_to") > 0 ? r.l(0, "date_to") : Long.MAX_VALUE;
        long currency = data.defaultCurrencyId();
        int count = 0;
        double total = 0;
        for (JsonObject o : Json.objects(data.list("orders"))) {
            long date = Json.l(o, "date_add");
            if (date >= from && date <= to && (statuses.isEmpty() || statuses.contains(Json.l(o, "status_id")))) {
                count++;
                total += data.convert(data.orderValue(o, true, true), Json.l(o, "currency_id"), currency);
            }
        }
        return Json.obj("orders_count", count, "customers_count", newCustomers(null, from, to).size(),
                "orders_total", StoreData.round2(total), "formatted_orders_total", data.money(total, currency));
    }
}
