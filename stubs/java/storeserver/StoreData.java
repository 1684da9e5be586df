// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. The shop's data (loaded from a seed file and changed by the calls), the credentials,
// the tokens it handed out and the push configurations it was sent.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class StoreData {

    static final long DAY = 24L * 60 * 60 * 1000;

    private final JsonObject root;
    private final String login;
    private final String password;
    private final long loadedAt;
    private long tokenLifetimeMillis;
    private boolean moduleEnabled = true;
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Long> sequences = new HashMap<>();
    /** Uploaded image bytes by image id, and other uploaded files by file key. */
    final Map<Long, byte[]> imageBytes = new HashMap<>();
    final Map<Long, String> imageTypes = new HashMap<>();
    final Map<String, byte[]> fileBytes = new HashMap<>();

    private StoreData(JsonObject root) {
        this.root = root;
        this.login = Json.s(root, "login");
        this.password = Json.s(root, "password");
        this.loadedAt = System.currentTimeMillis();
        this.tokenLifetimeMillis = Json.l(root, "token_lifetime_seconds", 0) * 1000L;
        normalize();
    }

    /** Reads a seed file (see stubs/resources/storeserver/seed.json). */
    public static StoreData load(InputStream in) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new StoreData(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The seed on the class path, /storeserver/seed.json. */
    public static StoreData loadDefault() throws IOException {
        InputStream in = StoreServer.class.getResourceAsStream("/storeserver/seed.json");
        if (in == null) {
            throw new IOException("/storeserver/seed.json is not on the class path");
        }
        return load(in);
    }

    // ---- for tests and the start -------------------------------------------------------------------------

    public String login() {
        return login;
    }

    public String password() {
        return password;
    }

    /** The hash the app sends to get_settings / get_token: SHA-256 hex of (login + MD5 hex of the password). */
    public static String credentialsHash(String login, String password) {
        return hex("SHA-256", login + hex("MD5", password));
    }

    public synchronized void setTokenLifetimeSeconds(long seconds) {
        tokenLifetimeMillis = seconds * 1000L;
    }

    /** Makes every token handed out so far invalid, so the app's next call runs its token refresh. */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    public synchronized void setModuleEnabled(boolean enabled) {
        moduleEnabled = enabled;
    }

    public synchronized boolean isModuleEnabled() {
        return moduleEnabled;
    }

    /** The bytes of a file a call stored (key "attachment-<file id>", "download-<download id>"), or null. */
    public byte[] fileBytes(String key) {
        return fileBytes.get(key);
    }

    /** The whole data tree (live: changes show in the next call). */
    public JsonObject root() {
        return root;
    }

    public JsonObject order(long id) {
        return Json.find(list("orders"), "order_id", id);
    }

    public JsonObject product(long id) {
        return Json.find(list("products"), "product_id", id);
    }

    public JsonObject customer(long id) {
        return Json.find(list("customers"), "customer_id", id);
    }

    /** Push configurations stored by push_notification_settings (removed by delete_push_config). */
    public JsonArray pushConfigs() {
        return list("push_configs");
    }

    /** E-mails the shop would have sent (tracking number notices, forwarded threads). */
    public JsonArray outbox() {
        return list("outbox");
    }

    /** The time the seed was loaded; seed dates (days_ago) count back from it. */
    public long loadedAt() {
        return loadedAt;
    }

    // ---- tokens ------------------------------------------------------------------------------------------

    synchronized String issueToken() {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, tokenLifetimeMillis > 0 ? System.currentTimeMillis() + tokenLifetimeMillis : Long.MAX_VALUE);
        return token;
    }

    synchronized boolean tokenValid(String token) {
        Long expires = token == null ? null : tokens.get(token);
        if (expires == null) {
            return false;
        }
        if (expires < System.currentTimeMillis()) {
            tokens.remove(token);
            return false;
        }
        return true;
    }

    boolean hashValid(String hash) {
        return hash != null && credentialsHash(login, password).equalsIgnoreCase(hash.trim());
    }

    static String hex(String algorithm, String value) {
        try {
            MessageDigest digest = MessageDigest.getInstance(algorithm);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest(value.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- lookups -----------------------------------------------------------------------------------------

    JsonArray list(String key) {
        return Json.a(root, key);
    }

    JsonObject store() {
        JsonObject o = Json.o(root, "store");
        return o == null ? new JsonObject() : o;
    }

    synchronized long nextId(String kind) {
        long next = sequences.getOrDefault(kind, 0L) + 1;
        sequences.put(kind, next);
        return next;
    }

    private void seenId(String kind, long id) {
        if (id > sequences.getOrDefault(kind, 0L)) {
            sequences.put(kind, id);
        }
    }

    long now() {
        return System.currentTimeMillis();
    }

    JsonObject shop(long shopId) {
        return Json.find(list("shops"), "shop_id", shopId);
    }

    List<Long> allShopIds() {
        List<Long> ids = new ArrayList<>();
        for (JsonObject s : Json.objects(list("shops"))) {
            ids.add(Json.l(s, "shop_id"));
        }
        return ids;
    }

    /** The shops a list asks for: one shop, the shops of a group, or all shops. */
    Set<Long> shopFilter(long shopGroupId, long shopId) {
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonObject s : Json.objects(list("shops"))) {
            long id = Json.l(s, "shop_id");
            if (shopId > 0 ? id == shopId : shopGroupId <= 0 || Json.l(s, "shop_group_id") == shopGroupId) {
                ids.add(id);
            }
        }
        return ids;
    }

    Set<Long> shopFilter(Req r) {
        return shopFilter(r.l(-1, "shop_group_id"), r.shopId());
    }

    long defaultLanguageId() {
        for (JsonObject l : Json.objects(list("languages"))) {
            if (Json.b(l, "is_default")) {
                return Json.l(l, "language_id");
            }
        }
        return 1;
    }

    List<Long> languageIds() {
        List<Long> ids = new ArrayList<>();
        for (JsonObject l : Json.objects(list("languages"))) {
            ids.add(Json.l(l, "language_id"));
        }
        return ids;
    }

    JsonObject employee(long id) {
        return Json.find(list("employees"), "employee_id", id);
    }

    String employeeName(long id) {
        JsonObject e = employee(id);
        return e == null ? "" : (Json.s(e, "first_name") + " " + Json.s(e, "last_name")).trim();
    }

    JsonObject status(long id) {
        return Json.find(list("order_statuses"), "id", id);
    }

    JsonObject carrier(long id) {
        return Json.find(list("carriers"), "carrier_id", id);
    }

    JsonObject taxGroup(long id) {
        return Json.find(list("tax_rules_groups"), "tax_rule_group_id", id);
    }

    double taxRate(long taxGroupId) {
        JsonObject g = taxGroup(taxGroupId);
        return g == null ? 0 : Json.d(g, "rate");
    }

    JsonObject address(long addressId) {
        for (JsonObject c : Json.objects(list("customers"))) {
            JsonObject a = Json.find(Json.a(c, "addresses"), "address_id", addressId);
            if (a != null) {
                return a;
            }
        }
        return null;
    }

    /** A value of a {"1": "...", "2": "..."} map for a language, or the default language's. */
    String translated(JsonObject map, long languageId) {
        if (map == null) {
            return "";
        }
        String v = Json.s(map, String.valueOf(languageId), null);
        return v != null ? v : Json.s(map, String.valueOf(defaultLanguageId()));
    }

    String countryName(long countryId) {
        JsonObject c = Json.find(list("countries"), "country_id", countryId);
        return c == null ? "" : translated(Json.o(c, "names"), defaultLanguageId());
    }

    // ---- money -------------------------------------------------------------------------------------------

    JsonObject currency(long id) {
        return Json.find(list("currencies"), "code", id);
    }

    long defaultCurrencyId() {
        for (JsonObject c : Json.objects(list("currencies"))) {
            if (Json.b(c, "is_default_for_all_shops")) {
                return Json.l(c, "code");
            }
        }
        return 1;
    }

    long shopCurrencyId(long shopId) {
        JsonObject s = shop(shopId);
        return s == null ? defaultCurrencyId() : Json.l(s, "default_currency_id", defaultCurrencyId());
    }

    /** The currency of a set of shops: theirs when they share one, else the default one. */
    long currencyOf(Set<Long> shopIds) {
        Set<Long> currencies = new LinkedHashSet<>();
        for (long id : shopIds) {
            currencies.add(shopCurrencyId(id));
        }
        return currencies.size() == 1 ? currencies.iterator().next() : defaultCurrencyId();
    }

    double rate(long currencyId) {
        JsonObject c = currency(currencyId);
        double rate = c == null ? 1 : Json.d(c, "rate");
        return rate > 0 ? rate : 1;
    }

    double convert(double amount, long fromCurrency, long toCurrency) {
        return fromCurrency == toCurrency ? amount : amount / rate(fromCurrency) * rate(toCurrency);
    }

    String symbol(long currencyId) {
        JsonObject c = currency(currencyId);
        return c == null ? "" : Json.s(c, "symbol");
    }

    String money(double amount, long currencyId) {
        String number = String.format(Locale.US, "%.2f", Math.abs(amount) < 0.005 ? 0d : amount);
        return symbol(currencyId) + number;
    }

    static double round2(double v) {
        return Math.round(v * 100d) / 100d;
    }

    // ---- orders ------------------------------------------------------------------------------------------

    /** An order's value with or without taxes and shipping, in the order's currency. */
    double orderValue(JsonObject order, boolean taxIncl, boolean shippingIncl) {
        double v = taxIncl ? Json.d(order, "total_products_wt") - Json.d(order, "total_discounts")
                : Json.d(order, "total_products") - Json.d(order, "total_discounts_tax_excl");
        if (shippingIncl) {
            v += taxIncl ? Json.d(order, "total_shipping") : Json.d(order, "total_shipping_tax_excl");
            v += taxIncl ? Json.d(order, "total_wrapping") : Json.d(order, "total_wrapping_tax_excl");
        }
        return round2(Math.max(0, v));
    }

    /** Recomputes an order's totals from its product lines. */
    void computeOrderTotals(JsonObject order) {
        double products = 0;
        double productsWt = 0;
        double weight = 0;
        for (JsonObject line : Json.objects(order, "products")) {
            double total = Json.d(line, "unit_price") * Json.l(line, "quantity");
            products += total;
            productsWt += total * (1 + Json.d(line, "tax_rate") / 100d);
            weight += Json.d(line, "weight") * Json.l(line, "quantity");
        }
        double shippingTax = taxRate(1);
        double discount = Json.d(order, "total_discounts");
        order.addProperty("total_products", round2(products));
        order.addProperty("total_products_wt", round2(productsWt));
        order.addProperty("total_shipping", round2(Json.d(order, "total_shipping_tax_excl") * (1 + shippingTax / 100d)));
        order.addProperty("total_discounts_tax_excl", round2(discount / (1 + shippingTax / 100d)));
        order.addProperty("weight", round2(weight));
        order.addProperty("total_paid", orderValue(order, true, true));
    }

    /** Adds a history entry and a payment when the new status is a paid one and the order has none. */
    void setOrderStatus(JsonObject order, long statusId, long employeeId) {
        JsonObject history = Json.obj("order_history_id", nextId("order_history"), "order_status_id", statusId,
                "employee_id", employeeId, "date_add", now());
        Json.a(order, "history").add(history);
        order.addProperty("status_id", statusId);
        JsonObject status = status(statusId);
        if (status != null && Json.b(status, "paid") && Json.a(order, "payments").size() == 0) {
            Json.a(order, "payments").add(Json.obj("payment_id", nextId("payment"), "date", now(),
                    "payment_method", Json.s(order, "payment"), "amount", Json.d(order, "total_paid")));
        }
    }

    boolean invoiceAvailable(JsonObject order) {
        for (JsonObject h : Json.objects(order, "history")) {
            JsonObject status = status(Json.l(h, "order_status_id"));
            if (status != null && Json.b(status, "invoice")) {
                return true;
            }
        }
        return false;
    }

    // ---- products ----------------------------------------------------------------------------------------

    JsonObject productShop(JsonObject product, long shopId) {
        return Json.find(Json.a(product, "shops"), "shop_id", shopId);
    }

    /** The product's shop entry for a shop, or its first one when shopId is -1 or not one of its shops. */
    JsonObject productShopOrFirst(JsonObject product, long shopId) {
        JsonObject ps = productShop(product, shopId);
        if (ps == null) {
            List<JsonObject> shops = Json.objects(product, "shops");
            ps = shops.isEmpty() ? null : shops.get(0);
        }
        return ps;
    }

    boolean inShops(JsonObject product, Set<Long> shopIds) {
        for (JsonObject ps : Json.objects(product, "shops")) {
            if (shopIds.contains(Json.l(ps, "shop_id"))) {
                return true;
            }
        }
        return false;
    }

    JsonObject productLanguage(JsonObject product, long languageId) {
        JsonObject l = Json.find(Json.a(product, "languages"), "language_id", languageId);
        if (l == null) {
            l = newProductLanguage(languageId, "");
            Json.a(product, "languages").add(l);
        }
        return l;
    }

    String productName(JsonObject product, long languageId) {
        String name = Json.s(productLanguage(product, languageId), "name");
        return name.isEmpty() && languageId != defaultLanguageId()
                ? Json.s(productLanguage(product, defaultLanguageId()), "name") : name;
    }

    String productName(JsonObject product) {
        return productName(product, defaultLanguageId());
    }

    JsonObject combination(JsonObject product, long combinationId) {
        return Json.find(Json.a(product, "combinations"), "combination_id", combinationId);
    }

    /** The attribute group holding an attribute, or null. */
    JsonObject attributeGroupOf(long attributeId) {
        for (JsonObject g : Json.objects(list("attribute_groups"))) {
            if (Json.find(Json.a(g, "attributes"), "attribute_id", attributeId) != null) {
                return g;
            }
        }
        return null;
    }

    /** "Size - M, Color - Black". */
    String combinationName(JsonObject combination) {
        StringBuilder sb = new StringBuilder();
        for (long attributeId : Json.longs(Json.get(combination, "attributes"))) {
            JsonObject g = attributeGroupOf(attributeId);
            if (g == null) {
                continue;
            }
            JsonObject a = Json.find(Json.a(g, "attributes"), "attribute_id", attributeId);
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(Json.s(g, "name")).append(" - ").append(Json.s(a, "name"));
        }
        return sb.toString();
    }

    /** Stock of a product in a shop: the sum of its combinations' when it has some. */
    long quantity(JsonObject product, long shopId) {
        List<JsonObject> combinations = Json.objects(product, "combinations");
        if (combinations.isEmpty()) {
            JsonObject ps = productShop(product, shopId);
            return ps == null ? 0 : Json.l(ps, "quantity");
        }
        long sum = 0;
        for (JsonObject c : combinations) {
            JsonObject cs = Json.find(Json.a(c, "shops"), "shop_id", shopId);
            sum += cs == null ? 0 : Json.l(cs, "quantity");
        }
        return sum;
    }

    /** Price without tax of a product (or one of its combinations) in a shop, in the shop's currency. */
    double price(JsonObject product, long combinationId, long shopId) {
        JsonObject ps = productShopOrFirst(product, shopId);
        double price = ps == null ? 0 : Json.d(ps, "price");
        JsonObject c = combinationId > 0 ? combination(product, combinationId) : null;
        if (c != null) {
            JsonObject cs = Json.find(Json.a(c, "shops"), "shop_id", ps == null ? shopId : Json.l(ps, "shop_id"));
            price += cs == null ? 0 : Json.d(cs, "price_impact");
        }
        return round2(price);
    }

    /** The cover image of a product in a shop (or its first image). */
    JsonObject coverImage(JsonObject product, long shopId) {
        JsonObject first = null;
        for (JsonObject img : Json.objects(product, "images")) {
            for (JsonObject s : Json.objects(img, "shops")) {
                if ((shopId <= 0 || Json.l(s, "shop_id") == shopId) && Json.b(s, "cover")) {
                    return img;
                }
            }
            if (first == null || Json.l(img, "position") < Json.l(first, "position")) {
                first = img;
            }
        }
        return first;
    }

    String imageUrl(String baseUrl, long imageId) {
        return baseUrl + "/img/" + imageId + ".png";
    }

    String coverUrl(String baseUrl, JsonObject product, long shopId) {
        JsonObject img = product == null ? null : coverImage(product, shopId);
        return img == null ? "" : imageUrl(baseUrl, Json.l(img, "image_id"));
    }

    JsonObject newProductLanguage(long languageId, String name) {
        return Json.obj("language_id", languageId, "name", name, "link_rewrite", slug(name), "description", "",
                "short_description", "", "meta_title", "", "meta_description", "", "delivery_in_stock", "",
                "delivery_out_of_stock", "", "label_in_stock", "", "label_out_of_stock", "", "tags", "");
    }

    JsonObject newProductShop(long shopId, double price, double wholesale, long taxGroupId, long quantity,
            String location) {
        return Json.obj("shop_id", shopId, "status", true, "quantity", quantity, "price", round2(price),
                "wholesale_price", round2(wholesale), "tax_rules_group_id", taxGroupId, "on_sale", false, "unity", "",
                "price_per_unit", 0, "additional_shipping_cost", 0, "carrier_ids", new JsonArray(),
                "priority1", "id_shop", "priority2", "id_currency", "priority3", "id_country", "priority4", "id_group",
                "visibility", "both", "available_for_order", true, "show_price", true, "online_only", false,
                "condition", "new", "show_condition", false, "min_quantity_for_sale", 1, "stock_location", location,
                "low_stock_level", null, "low_stock_alert", false, "available_date", null, "out_of_stock", 2,
                "pack_stock_type", 3);
    }

    JsonObject newCombinationShop(long shopId, boolean isDefault, long quantity, double priceImpact) {
        return Json.obj("shop_id", shopId, "is_default", isDefault, "quantity", quantity, "available_date", null,
                "min_quantity_for_sale", 1, "low_stock_threshold", 0, "low_stock_alert", false,
                "wholesale_price", 0, "price_impact", round2(priceImpact), "unit_price_impact", 0,
                "weight_impact", 0);
    }

    static String slug(String name) {
        String s = name.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-");
        return s.replaceAll("^-+|-+$", "");
    }

    static boolean matches(String phrase, String... values) {
        if (phrase == null || phrase.trim().isEmpty()) {
            return true;
        }
        String p = phrase.trim().toLowerCase(Locale.ROOT);
        for (String v : values) {
            if (v != null && v.toLowerCase(Locale.ROOT).contains(p)) {
                return true;
            }
        }
        return false;
    }

    // ---- seed --------------------------------------------------------------------------------------------

    private long date(JsonObject o) {
        if (o.has("date_add")) {
            return Json.l(o, "date_add");
        }
        return loadedAt - Math.round(Json.d(o, "days_ago") * DAY);
    }

    /** Fills in what the seed leaves out, so every call finds full records. */
    private void normalize() {
        for (JsonObject c : Json.objects(list("currencies"))) {
            if (!c.has("rate")) {
                c.addProperty("rate", 1);
            }
        }
        for (JsonObject c : Json.objects(list("customers"))) {
            c.addProperty("date_add", date(c));
            c.remove("days_ago");
            seenId("customer", Json.l(c, "customer_id"));
            for (JsonObject a : Json.objects(c, "addresses")) {
                a.addProperty("customer_id", Json.l(c, "customer_id"));
                seenId("address", Json.l(a, "address_id"));
            }
        }
        for (JsonObject f : Json.objects(list("features"))) {
            seenId("feature", Json.l(f, "feature_id"));
            for (JsonObject v : Json.objects(f, "values")) {
                seenId("feature_value", Json.l(v, "feature_value_id"));
            }
        }
        for (JsonObject f : Json.objects(list("attachments"))) {
            seenId("attachment", Json.l(f, "file_id"));
        }
        for (JsonObject p : Json.objects(list("products"))) {
            seenId("product", Json.l(p, "product_id"));
        }
        for (JsonObject p : Json.objects(list("products"))) {
            normalizeProduct(p);
        }
        for (JsonObject o : Json.objects(list("orders"))) {
            normalizeOrder(o);
        }
        for (JsonObject c : Json.objects(list("abandoned_carts"))) {
            c.addProperty("date_add", date(c));
            c.remove("days_ago");
        }
    }

    private void normalizeProduct(JsonObject p) {
        p.addProperty("date_add", date(p));
        p.remove("days_ago");
        long taxGroup = Json.l(p, "tax_rules_group_id", 1);
        JsonArray shops = new JsonArray();
        for (long shopId : Json.longs(Json.get(p, "shops"))) {
            double rate = rate(shopCurrencyId(shopId));
            shops.add(newProductShop(shopId, Json.d(p, "price") * rate, Json.d(p, "wholesale_price") * rate, taxGroup,
                    Json.l(p, "quantity"), Json.s(p, "location")));
        }
        p.add("shops", shops);
        JsonArray languages = new JsonArray();
        for (long languageId : languageIds()) {
            JsonObject l = newProductLanguage(languageId, translated(Json.o(p, "names"), languageId));
            l.addProperty("description", translated(Json.o(p, "description"), languageId));
            l.addProperty("short_description", translated(Json.o(p, "short_description"), languageId));
            languages.add(l);
        }
        p.add("languages", languages);
        for (String k : new String[]{"names", "description", "short_description", "price", "wholesale_price",
                "quantity", "tax_rules_group_id"}) {
            p.remove(k);
        }
        if (!p.has("ean13")) {
            p.addProperty("ean13", "");
        }
        for (String k : new String[]{"upc", "isbn", "reference", "location"}) {
            if (!p.has(k)) {
                p.addProperty(k, "");
            }
        }
        for (String k : new String[]{"width", "height", "depth", "weight", "delivery_time", "manufacturer_id"}) {
            if (!p.has(k)) {
                p.addProperty(k, 0);
            }
        }
        List<Long> categories = Json.longs(Json.get(p, "categories"));
        p.add("categories", Json.arr(categories));
        if (!p.has("main_category_id")) {
            p.addProperty("main_category_id", categories.isEmpty() ? 2 : categories.get(0));
        }
        JsonArray features = new JsonArray();
        for (JsonElement e : Json.a(p, "features")) {
            if (e.isJsonArray()) {
                features.add(Json.obj("feature_id", e.getAsJsonArray().get(0), "feature_value_id", e.getAsJsonArray().get(1)));
            } else {
                features.add(e);
            }
        }
        p.add("features", features);
        for (JsonObject c : Json.objects(p, "combinations")) {
            seenId("combination", Json.l(c, "combination_id"));
            JsonArray cshops = new JsonArray();
            for (JsonObject ps : Json.objects(p, "shops")) {
                long shopId = Json.l(ps, "shop_id");
                cshops.add(newCombinationShop(shopId, Json.b(c, "default"), Json.l(c, "quantity"),
                        Json.d(c, "price_impact") * rate(shopCurrencyId(shopId))));
            }
            c.add("shops", cshops);
            for (String k : new String[]{"default", "quantity", "price_impact"}) {
                c.remove(k);
            }
            for (String k : new String[]{"reference", "ean13", "isbn", "upc", "location"}) {
                if (!c.has(k)) {
                    c.addProperty(k, "");
                }
            }
            Json.a(c, "image_ids");
            Json.a(c, "attributes");
        }
        if (Json.get(p, "images") != null && Json.get(p, "images").isJsonPrimitive()) {
            int count = (int) Json.l(p, "images");
            JsonArray images = new JsonArray();
            for (int i = 0; i < count; i++) {
                JsonArray ishops = new JsonArray();
                for (JsonObject ps : Json.objects(p, "shops")) {
                    ishops.add(Json.obj("shop_id", Json.l(ps, "shop_id"), "cover", i == 0));
                }
                images.add(Json.obj("image_id", nextId("image"), "position", i + 1, "shops", ishops,
                        "captions", new JsonArray()));
            }
            p.add("images", images);
        }
        p.add("related", Json.arr(Json.longs(Json.get(p, "related"))));
        Json.a(p, "pack_items");
        p.add("attachments", Json.arr(Json.longs(Json.get(p, "attachments"))));
        for (JsonObject sp : Json.objects(p, "specific_prices")) {
            seenId("specific_price", Json.l(sp, "specific_price_id"));
            for (String k : new String[]{"shop_id", "currency_id", "country_id", "group_id", "customer_id",
                    "combination_id"}) {
                if (!sp.has(k)) {
                    sp.addProperty(k, 0);
                }
            }
            if (!sp.has("price")) {
                sp.addProperty("price", -1);
            }
            if (!sp.has("from_quantity")) {
                sp.addProperty("from_quantity", 1);
            }
            if (!sp.has("tax_included")) {
                sp.addProperty("tax_included", true);
            }
        }
        for (JsonObject cf : Json.objects(p, "customization_fields")) {
            seenId("customization_field", Json.l(cf, "customization_field_id"));
            JsonArray languagesOfField = new JsonArray();
            for (JsonObject ps : Json.objects(p, "shops")) {
                for (long languageId : languageIds()) {
                    languagesOfField.add(Json.obj("shop_id", Json.l(ps, "shop_id"), "language_id", languageId,
                            "label", translated(Json.o(cf, "labels"), languageId)));
                }
            }
            cf.add("languages", languagesOfField);
            cf.remove("labels");
        }
        JsonObject download = Json.o(p, "download");
        if (download != null) {
            seenId("download", Json.l(download, "download_id"));
        }
    }

    private void normalizeOrder(JsonObject o) {
        o.addProperty("date_add", date(o));
        o.remove("days_ago");
        seenId("order", Json.l(o, "order_id"));
        long shopId = Json.l(o, "shop_id");
        long currencyId = shopCurrencyId(shopId);
        o.addProperty("currency_id", currencyId);
        for (JsonObject line : Json.objects(o, "products")) {
            JsonObject p = product(Json.l(line, "product_id"));
            long attr = Json.l(line, "product_attribute_id");
            JsonObject c = p == null || attr <= 0 ? null : combination(p, attr);
            JsonObject ps = p == null ? null : productShopOrFirst(p, shopId);
            line.addProperty("order_product_id", nextId("order_product"));
            if (p != null) {
                String name = productName(p);
                line.addProperty("product_name", c == null ? name : name + " - " + combinationName(c));
                line.addProperty("reference", c != null && !Json.s(c, "reference").isEmpty()
                        ? Json.s(c, "reference") : Json.s(p, "reference"));
                line.addProperty("ean13", c != null && !Json.s(c, "ean13").isEmpty() ? Json.s(c, "ean13") : Json.s(p, "ean13"));
                line.addProperty("isbn", Json.s(p, "isbn"));
                line.addProperty("upc", Json.s(p, "upc"));
                line.addProperty("unit_price", price(p, attr, shopId));
                line.addProperty("tax_rate", taxRate(ps == null ? 1 : Json.l(ps, "tax_rules_group_id")));
                line.addProperty("weight", Json.d(p, "weight"));
            }
        }
        JsonObject carrier = carrier(Json.l(o, "carrier_id"));
        o.addProperty("total_shipping_tax_excl", carrier == null ? 0 : round2(Json.d(carrier, "shipping_cost") * rate(currencyId)));
        o.addProperty("total_discounts", round2(Json.d(o, "discount") * rate(currencyId)));
        o.remove("discount");
        o.addProperty("total_wrapping", 0);
        o.addProperty("total_wrapping_tax_excl", 0);
        if (!o.has("tracking_number")) {
            o.addProperty("tracking_number", "");
        }
        computeOrderTotals(o);
        long paidAt = -1;
        for (JsonObject h : Json.objects(o, "history")) {
            h.addProperty("order_history_id", nextId("order_history"));
            h.addProperty("date_add", date(h));
            h.remove("days_ago");
            o.addProperty("status_id", Json.l(h, "order_status_id"));
            JsonObject status = status(Json.l(h, "order_status_id"));
            if (paidAt < 0 && status != null && Json.b(status, "paid")) {
                paidAt = Json.l(h, "date_add");
            }
        }
        if (!o.has("payments")) {
            JsonArray payments = new JsonArray();
            if (paidAt >= 0) {
                payments.add(Json.obj("payment_id", nextId("payment"), "date", paidAt, "payment_method",
                        Json.s(o, "payment"), "amount", Json.d(o, "total_paid")));
            }
            o.add("payments", payments);
        }
        JsonObject thread = Json.o(o, "thread");
        if (thread != null) {
            seenId("customer_thread", Json.l(thread, "customer_thread_id"));
            for (JsonObject m : Json.objects(thread, "messages")) {
                m.addProperty("message_id", nextId("message"));
                m.addProperty("date_add", date(m));
                m.remove("days_ago");
            }
        }
    }
}
