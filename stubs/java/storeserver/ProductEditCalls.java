// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. Product editor calls: pricing and specific prices, quantities and the virtual product
// file, customization fields, features, combinations and attributes, attached files.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Registers product-editor handlers under call names in the given map, all bound to one instance
 * that shares a StoreData and a ProductCalls built from it. Each handler takes a Req and finds the
 * product it works on, directly or as the owner of a combination or customization field. It then
 * either builds a JsonObject reply from the stored JSON or edits that stored JSON in place,
 * throwing ApiError for unknown ids, tax groups, combinations, images, attributes or files. New
 * records get ids from StoreData.nextId, and uploaded bytes go into StoreData.fileBytes under keys
 * prefixed "download-" or "attachment-". Feature handlers first rewrite the product's stored
 * [feature, value] pairs as objects, so later reads and edits see one form, and updates and
 * deletes then drop custom values the product no longer uses. In the calls that filter by shop, a
 * shop id of zero or less selects every shop of the product.
 */
final class ProductEditCalls {

    private static final String[] PRIORITIES = {"priority1", "priority2", "priority3", "priority4"};

    private final StoreData data;
    private final ProductCalls products;

    private ProductEditCalls(StoreData data) {
        this.data = data;
        this.products = new ProductCalls(data);
    }

    static void register(Map<String, StoreServer.Call> calls, StoreData data) {
        ProductEditCalls c = new ProductEditCalls(data);
        calls.put("get_product_pricing_settings", c::getPricingSettings);
        calls.put("save_product_pricing_settings", c::savePricingSettings);
        calls.put("get_product_quantity_settings", c::getQuantitySettings);
        calls.put("save_product_quantity_settings", c::saveQuantitySettings);
        calls.put("get_product_edit_specific_prices", c::getSpecificPrices);
        calls.put("get_product_edit_specific_price_combinations", c::getSpecificPriceCombinations);
        calls.put("create_product_specific_price", r -> c.saveSpecificPrice(r, true));
        calls.put("save_product_specific_price", r -> c.saveSpecificPrice(r, false));
        calls.put("search_product_edit_customers", r -> new CustomerCalls(data).customers(r, true));
        calls.put("get_product_edit_customization_fields", c::getCustomizationFields);
        calls.put("create_product_customization_field", r -> c.saveCustomizationField(r, true));
        calls.put("save_product_customization_field", r -> c.saveCustomizationField(r, false));
        calls.put("delete_product_customization_field", c::deleteCustomizationField);
        calls.put("get_product_edit_features", c::getFeatures);
        calls.put("add_product_feature", c::addFeature);
        calls.put("update_product_feature", c::updateFeature);
        calls.put("delete_product_features", c::deleteFeatures);
        calls.put("get_product_edit_combinations", r -> c.products.combinationsOf(r));
        calls.put("save_product_combination", c::saveCombination);
        calls.put("delete_product_combination", c::deleteCombination);
        calls.put("generate_product_combinations", c::generateCombinations);
        calls.put("get_product_edit_attributes", c::getAttributes);
        calls.put("get_product_edit_attached_files", c::getAttachedFiles);
        calls.put("save_product_edit_assigned_files", c::saveAssignedFiles);
        calls.put("upload_product_attached_file", c::uploadAttachedFile);
    }

    private static void copyIfPresent(Req from, JsonObject to, String toKey, String... fromKeys) {
        JsonElement e = from.raw(fromKeys);
        if (e != null) {
            to.add(toKey, e.deepCopy());
        }
    }

    // ---- pricing -----------------------------------------------------------------------------------------

    private int specificPricesCount(JsonObject p, long shopId) {
        int count = 0;
        for (JsonObject sp : Json.objects(p, "specific_prices")) {
            if (shopId <= 0 || Json.l(sp, "shop_id") == 0 || Json.l(sp, "shop_id") == shopId) {
                count++;
            }
        }
        return count;
    }

    private JsonObject getPricingSettings(Req r) {
        JsonObject p = products.product(r);
        long shopId = r.shopId();
        JsonArray shops = new JsonArray();
        for (JsonObject ps : Json.objects(p, "shops")) {
            long id = Json.l(ps, "shop_id");
            if (shopId > 0 && id != shopId) {
                continue;
            }
            shops.add(Json.obj("shop_id", id, "price", Json.d(ps, "price"),
                    "tax_rules_group_id", Json.l(ps, "tax_rules_group_id"), "on_sale", Json.b(ps, "on_sale"),
                    "price_per_unit", Json.d(ps, "price_per_unit"), "unity", Json.s(ps, "unity"),
                    "wholesale_price", Json.d(ps, "wholesale_price"), "specific_prices_count", specificPricesCount(p, id),
                    "priority1", Json.s(ps, "priority1"), "priority2", Json.s(ps, "priority2"),
                    "priority3", Json.s(ps, "priority3"), "priority4", Json.s(ps, "priority4")));
        }
        return Json.obj("shops", shops);
    }

    private JsonObject savePricingSettings(Req r) {
        Req dto = r.sub("data", "pricing_settings", "product_pricing", "settings", "pricing");
        JsonObject p = products.product(dto);
        Long taxGroup = dto.lOrNull("tax_rules_group_id");
        if (taxGroup != null && taxGroup > 0 && data.taxGroup(taxGroup) == null) {
            throw ApiError.incorrect("Unknown tax rules group " + taxGroup);
        }
        long shopId = dto.shopId();
        for (JsonObject ps : Json.objects(p, "shops")) {
            if (shopId > 0 && Json.l(ps, "shop_id") != shopId) {
                continue;
            }
            for (String k : new String[]{"price", "tax_rules_group_id", "on_sale", "price_per_unit", "unity",
                    "wholesale_price"}) {
                copyIfPresent(dto, ps, k, k);
            }
            for (String k : PRIORITIES) {
                copyIfPresent(dto, ps, k, k);
            }
        }
        // The app sends its edits per shop: data.shops = [{shop_id, price, ...}], shop_id -1 for every shop.
        for (JsonObject edit : Json.objects(dto.body, "shops")) {
            long editShop = Json.l(edit, "shop_id");
            JsonElement editTax = edit.get("tax_rules_group_id");
            if (editTax != null && !editTax.isJsonNull() && editTax.getAsLong() > 0 && data.taxGroup(editTax.getAsLong()) == null) {
                throw ApiError.incorrect("Unknown tax rules group " + editTax.getAsLong());
            }
            for (JsonObject ps : Json.objects(p, "shops")) {
                if (editShop > 0 && Json.l(ps, "shop_id") != editShop) {
                    continue;
                }
                for (String k : new String[]{"price", "tax_rules_group_id", "on_sale", "price_per_unit", "unity",
                        "wholesale_price", "priority1", "priority2", "priority3", "priority4"}) {
                    JsonElement e = edit.get(k);
                    if (e != null && !e.isJsonNull()) {
                        ps.add(k, e.deepCopy());
                    }
                }
            }
            JsonElement all = edit.get("apply_to_all_products");
            if (all != null && !all.isJsonNull() && all.getAsBoolean()) {
                for (JsonObject other : Json.objects(data.list("products"))) {
                    for (JsonObject ps : Json.objects(other, "shops")) {
                        for (String k : PRIORITIES) {
                            JsonElement e = edit.get(k);
                            if (e != null && !e.isJsonNull()) {
                                ps.add(k, e.deepCopy());
                            }
                        }
                    }
                }
            }
        }
        if (dto.b(false, "apply_to_all_products")) {
            for (JsonObject other : Json.objects(data.list("products"))) {
                for (JsonObject ps : Json.objects(other, "shops")) {
                    for (String k : PRIORITIES) {
                        copyIfPresent(dto, ps, k, k);
                    }
                }
            }
        }
        return new JsonObject();
    }

    // ---- quantities --------------------------------------------------------------------------------------

    private JsonObject getQuantitySettings(Req r) {
        JsonObject p = products.product(r);
        long shopId = r.shopId();
        JsonArray shops = new JsonArray();
        JsonArray languages = new JsonArray();
        for (JsonObject ps : Json.objects(p, "shops")) {
            long id = Json.l(ps, "shop_id");
            if (shopId > 0 && id != shopId) {
                continue;
            }
            shops.add(Json.obj("shop_id", id, "quantity", data.quantity(p, id),
                    "min_quantity_for_sale", Json.l(ps, "min_quantity_for_sale", 1), "stock_location", Json.s(ps, "stock_location"),
                    "low_stock_level", Json.lOrNull(ps, "low_stock_level"), "low_stock_alert", Json.b(ps, "low_stock_alert"),
                    "available_date", Json.lOrNull(ps, "available_date"), "default_out_of_stock", 0,
                    "out_of_stock", Json.l(ps, "out_of_stock", 2), "default_pack_stock_type", 0,
                    "pack_stock_type", Json.l(ps, "pack_stock_type", 3)));
            for (long languageId : data.languageIds()) {
                JsonObject l = data.productLanguage(p, languageId);
                languages.add(Json.obj("shop_id", id, "language_id", languageId,
                        "label_in_stock", Json.s(l, "label_in_stock"), "label_out_of_stock", Json.s(l, "label_out_of_stock")));
            }
        }
        JsonObject d = Json.o(p, "download");
        if (d == null) {
            d = new JsonObject();
        }
        return Json.obj("download_id", Json.lOrNull(d, "download_id"), "filename", Json.s(d, "filename", null),
                "display_filename", Json.s(d, "display_filename", null), "file_size", Json.lOrNull(d, "file_size"),
                "mime", Json.s(d, "mime", null), "expiration_date", Json.lOrNull(d, "expiration_date"),
                "downloads_number", Json.lOrNull(d, "downloads_number"), "days_number", Json.lOrNull(d, "days_number"),
                "shops", shops, "languages", languages);
    }

    private JsonObject saveQuantitySettings(Req r) {
        JsonObject p = products.product(r);
        Req settings = r.sub("quantity_settings", "data");
        boolean hasCombinations = Json.a(p, "combinations").size() > 0;
        for (JsonObject s : Json.objects(settings.arr("shops"))) {
            Req shop = Req.of(s, settings);
            JsonObject ps = data.productShop(p, shop.shopId());
            if (ps == null) {
                throw ApiError.incorrect("The product is not in shop " + shop.shopId());
            }
            if (!hasCombinations) {
                copyIfPresent(shop, ps, "quantity", "quantity");
            }
            copyIfPresent(shop, ps, "min_quantity_for_sale", "min_quantity_for_sale", "minimal_quantity");
            for (String k : new String[]{"stock_location", "low_stock_level", "low_stock_alert", "available_date",
                    "out_of_stock", "pack_stock_type"}) {
                copyIfPresent(shop, ps, k, k);
            }
        }
        for (JsonObject l : Json.objects(settings.arr("languages"))) {
            Req lv = Req.of(l, settings);
            JsonObject pl = data.productLanguage(p, lv.l(data.defaultLanguageId(), "language_id"));
            copyIfPresent(lv, pl, "label_in_stock", "label_in_stock");
            copyIfPresent(lv, pl, "label_out_of_stock", "label_out_of_stock");
        }
        Req.FilePart file = r.file();
        JsonObject download = Json.o(p, "download");
        if (file != null) {
            if (download == null) {
                download = Json.obj("download_id", data.nextId("download"));
                p.add("download", download);
            }
            download.addProperty("filename", UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            download.addProperty("display_filename", file.fileName);
            download.addProperty("file_size", file.bytes.length);
            download.addProperty("mime", file.contentType);
            data.fileBytes.put("download-" + Json.l(download, "download_id"), file.bytes);
        }
        if (settings.has("has_associated_file") && !settings.b(true, "has_associated_file")) {
            p.remove("download");
            download = null;
        } else if (download != null) {
            for (String k : new String[]{"display_filename", "downloads_number", "days_number", "expiration_date"}) {
                copyIfPresent(settings, download, k, k);
            }
        }
        return Json.obj("download_id", download == null ? null : Json.l(download, "download_id"),
                "filename", download == null ? null : Json.s(download, "filename"),
                "mime", download == null ? null : Json.s(download, "mime"));
    }

    // ---- specific prices ---------------------------------------------------------------------------------

    private String formattedReduction(JsonObject p, JsonObject sp) {
        if ("percentage".equals(Json.s(sp, "reduction_type"))) {
            double v = Json.d(sp, "reduction");
            return (v == Math.rint(v) ? String.valueOf((long) v) : String.format(Locale.US, "%.2f", v)) + "%";
        }
        long currency = Json.l(sp, "currency_id");
        if (currency <= 0) {
            JsonObject ps = data.productShopOrFirst(p, Json.l(sp, "shop_id"));
            currency = data.shopCurrencyId(ps == null ? 0 : Json.l(ps, "shop_id"));
        }
        return data.money(Json.d(sp, "reduction"), currency);
    }

    private JsonObject specificPriceDto(JsonObject p, JsonObject sp) {
        JsonObject customer = data.customer(Json.l(sp, "customer_id"));
        return Json.obj("specific_price_id", Json.l(sp, "specific_price_id"), "shop_id", Json.l(sp, "shop_id"),
                "currency_id", Json.l(sp, "currency_id"), "country_id", Json.l(sp, "country_id"),
                "group_id", Json.l(sp, "group_id"), "customer_id", Json.l(sp, "customer_id"),
                "customer_first_name", customer == null ? null : Json.s(customer, "first_name"),
                "customer_last_name", customer == null ? null : Json.s(customer, "last_name"),
                "customer_email", customer == null ? null : Json.s(customer, "email"),
                "combination_id", Json.l(sp, "combination_id"), "price", Json.d(sp, "price"),
                "from_quantity", Json.l(sp, "from_quantity", 1), "reduction", Json.d(sp, "reduction"),
                "formatted_reduction", formattedReduction(p, sp), "tax_included", Json.b(sp, "tax_included"),
                "reduction_type", Json.s(sp, "reduction_type", "amount"),
                "available_from", positiveOrNull(Json.lOrNull(sp, "available_from")),
                "available_to", positiveOrNull(Json.lOrNull(sp, "available_to")));
    }

    private static Long positiveOrNull(Long v) {
        return v == null || v <= 0 ? null : v;
    }

    private JsonObject getSpecificPrices(Req r) {
        JsonObject p = products.product(r);
        long shopId = r.shopId();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sp : Json.objects(p, "specific_prices")) {
            if (shopId <= 0 || Json.l(sp, "shop_id") == 0 || Json.l(sp, "shop_id") == shopId) {
                list.add(sp);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject sp : r.page(list)) {
            out.add(specificPriceDto(p, sp));
        }
        return Json.obj("specific_prices_count", list.size(), "specific_prices", out);
    }

    private JsonObject getSpecificPriceCombinations(Req r) {
        JsonObject p = products.product(r);
        long shopId = r.shopId();
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(p, "combinations")) {
            if (shopId <= 0 || Json.find(Json.a(c, "shops"), "shop_id", shopId) != null) {
                out.add(Json.obj("combination_id", Json.l(c, "combination_id"), "name", data.combinationName(c)));
            }
        }
        return Json.obj("combinations", out);
    }

    private static final String[] SPECIFIC_PRICE_KEY = {"shop_id", "currency_id", "country_id", "group_id",
        "customer_id", "combination_id", "from_quantity", "available_from", "available_to"};

    private JsonObject saveSpecificPrice(Req r, boolean create) {
        Req dto = r.sub("data", "specific_price", "specific_price_data");
        JsonObject p = products.product(dto);
        JsonObject sp;
        if (create) {
            sp = Json.obj("specific_price_id", data.nextId("specific_price"), "shop_id", 0, "currency_id", 0,
                    "country_id", 0, "group_id", 0, "customer_id", 0, "combination_id", 0, "price", -1,
                    "from_quantity", 1, "reduction", 0, "reduction_type", "amount", "tax_included", true);
        } else {
            sp = Json.find(Json.a(p, "specific_prices"), "specific_price_id", dto.l(0, "specific_price_id", "id"));
            if (sp == null) {
                throw ApiError.incorrect("Specific price not found");
            }
            sp = sp.deepCopy();
        }
        for (String k : new String[]{"shop_id", "currency_id", "country_id", "group_id", "customer_id", "combination_id",
                "price", "from_quantity", "reduction", "reduction_type", "tax_included", "available_from", "available_to"}) {
            copyIfPresent(dto, sp, k, k);
        }
        String type = Json.s(sp, "reduction_type").toLowerCase(Locale.ROOT);
        if (!type.equals("amount") && !type.equals("percentage")) {
            throw ApiError.incorrect("Unknown reduction type " + type);
        }
        sp.addProperty("reduction_type", type);
        if (Json.l(sp, "from_quantity") < 1) {
            sp.addProperty("from_quantity", 1);
        }
        long combinationId = Json.l(sp, "combination_id");
        if (combinationId > 0 && data.combination(p, combinationId) == null) {
            throw ApiError.incorrect("Unknown combination " + combinationId);
        }
        for (JsonObject other : Json.objects(p, "specific_prices")) {
            if (Json.l(other, "specific_price_id") == Json.l(sp, "specific_price_id")) {
                continue;
            }
            boolean same = true;
            for (String k : SPECIFIC_PRICE_KEY) {
                same &= Json.l(other, k) == Json.l(sp, k);
            }
            if (same) {
                throw new ApiError("specific_price_unique_constraint", "A specific price with these conditions exists");
            }
        }
        JsonArray list = Json.a(p, "specific_prices");
        Json.remove(list, "specific_price_id", Json.l(sp, "specific_price_id"));
        list.add(sp);
        JsonObject out = Json.obj("formatted_reduction", formattedReduction(p, sp),
                "specific_prices_count", specificPricesCount(p, Json.l(sp, "shop_id")));
        if (create) {
            out.addProperty("specific_price_id", Json.l(sp, "specific_price_id"));
        }
        return out;
    }

    // ---- customization fields ----------------------------------------------------------------------------

    private JsonObject getCustomizationFields(Req r) {
        JsonObject p = products.product(r);
        long shopId = r.shopId();
        JsonArray out = new JsonArray();
        for (JsonObject cf : Json.objects(p, "customization_fields")) {
            JsonArray languages = new JsonArray();
            for (JsonObject l : Json.objects(cf, "languages")) {
                if (shopId <= 0 || Json.l(l, "shop_id") == shopId) {
                    languages.add(l.deepCopy());
                }
            }
            out.add(Json.obj("customization_field_id", Json.l(cf, "customization_field_id"),
                    "is_required", Json.b(cf, "is_required"), "type", Json.l(cf, "type"), "languages", languages));
        }
        return Json.obj("customization_fields_count", out.size(), "customization_fields", out);
    }

    private JsonObject saveCustomizationField(Req r, boolean create) {
        Req dto = r.sub("data", "customization_field");
        JsonObject p;
        JsonObject cf;
        if (create) {
            p = products.product(dto);
            cf = Json.obj("customization_field_id", data.nextId("customization_field"), "type", 1, "is_required", false,
                    "languages", new JsonArray());
            Json.a(p, "customization_fields").add(cf);
        } else {
            long id = dto.l(0, "customization_field_id", "id");
            p = productOfCustomizationField(id);
            cf = Json.find(Json.a(p, "customization_fields"), "customization_field_id", id);
        }
        copyIfPresent(dto, cf, "is_required", "is_required", "required");
        if (dto.has("type")) {
            String type = dto.s("1", "type");
            cf.addProperty("type", type.equalsIgnoreCase("file") ? 0 : type.equalsIgnoreCase("text") ? 1 : dto.l(1, "type"));
        }
        for (JsonObject l : Json.objects(dto.arr("languages", "labels"))) {
            long languageId = Json.l(l, "language_id");
            long shopId = Json.l(l, "shop_id");
            for (JsonObject ps : Json.objects(p, "shops")) {
                long id = Json.l(ps, "shop_id");
                if (shopId > 0 && id != shopId) {
                    continue;
                }
                JsonArray labels = Json.a(cf, "languages");
                for (int i = labels.size() - 1; i >= 0; i--) {
                    JsonObject old = labels.get(i).getAsJsonObject();
                    if (Json.l(old, "shop_id") == id && Json.l(old, "language_id") == languageId) {
                        labels.remove(i);
                    }
                }
                labels.add(Json.obj("shop_id", id, "language_id", languageId, "label", Json.s(l, "label")));
            }
        }
        return create ? Json.obj("customization_field_id", Json.l(cf, "customization_field_id")) : new JsonObject();
    }

    private JsonObject productOfCustomizationField(long id) {
        for (JsonObject p : Json.objects(data.list("products"))) {
            if (Json.find(Json.a(p, "customization_fields"), "customization_field_id", id) != null) {
                return p;
            }
        }
        throw ApiError.incorrect("Customization field " + id + " not found");
    }

    private JsonObject deleteCustomizationField(Req r) {
        long id = r.l(0, "id", "customization_field_id");
        Json.remove(Json.a(productOfCustomizationField(id), "customization_fields"), "customization_field_id", id);
        return new JsonObject();
    }

    // ---- features ----------------------------------------------------------------------------------------

    private JsonObject feature(long featureId) {
        JsonObject f = Json.find(data.list("features"), "feature_id", featureId);
        if (f == null) {
            throw ApiError.incorrect("Unknown feature " + featureId);
        }
        return f;
    }

    /**
     * The product's feature values as objects {feature_id, feature_value_id}: the seed writes them as pairs
     * [feature id, value id], turned into objects here (in place) before a feature call reads or changes them.
     */
    private JsonObject withFeaturePairs(JsonObject p) {
        JsonArray pairs = Json.a(p, "features");
        for (int i = 0; pairs != null && i < pairs.size(); i++) {
            if (pairs.get(i).isJsonArray()) {
                JsonArray pair = pairs.get(i).getAsJsonArray();
                pairs.set(i, Json.obj("feature_id", pair.get(0).getAsLong(), "feature_value_id", pair.get(1).getAsLong()));
            }
        }
        return p;
    }

    private JsonObject getFeatures(Req r) {
        JsonObject p = withFeaturePairs(products.product(r));
        long productId = Json.l(p, "product_id");
        JsonArray all = new JsonArray();
        for (JsonObject f : Json.objects(data.list("features"))) {
            JsonArray names = new JsonArray();
            for (long languageId : data.languageIds()) {
                names.add(Json.obj("language_id", languageId, "name", data.translated(Json.o(f, "names"), languageId)));
            }
            JsonArray values = new JsonArray();
            for (JsonObject v : Json.objects(f, "values")) {
                if (Json.b(v, "custom") && Json.l(v, "product_id") != productId) {
                    continue;
                }
                JsonArray texts = new JsonArray();
                for (long languageId : data.languageIds()) {
                    texts.add(Json.obj("language_id", languageId, "value", data.translated(Json.o(v, "values"), languageId)));
                }
                values.add(Json.obj("feature_value_id", Json.l(v, "feature_value_id"), "custom", Json.b(v, "custom"),
                        "languages", texts));
            }
            all.add(Json.obj("feature_id", Json.l(f, "feature_id"), "position", Json.l(f, "position"), "languages", names,
                    "shops", Json.arr(data.allShopIds()), "feature_values", values));
        }
        JsonArray productFeatures = new JsonArray();
        for (JsonObject pf : Json.objects(p, "features")) {
            productFeatures.add(Json.obj("feature_id", Json.l(pf, "feature_id"), "feature_value_id", Json.l(pf, "feature_value_id")));
        }
        return Json.obj("all_features", all, "product_features", productFeatures,
                "product_features_count", productFeatures.size());
    }

    /** Custom texts {"1": "...", ...} of a request, or null when it sends none. */
    private JsonObject customTexts(Req dto) {
        JsonObject texts = new JsonObject();
        for (JsonObject v : Json.objects(dto.arr("custom_values", "languages"))) {
            if (!Json.s(v, "value").trim().isEmpty()) {
                texts.addProperty(String.valueOf(Json.l(v, "language_id")), Json.s(v, "value"));
            }
        }
        return texts.size() == 0 ? null : texts;
    }

    /** The value a request picks: a new custom value, or an existing value of the feature. */
    private long valueFor(JsonObject p, JsonObject feature, Req dto) {
        JsonObject texts = customTexts(dto);
        if (texts != null) {
            long id = data.nextId("feature_value");
            Json.a(feature, "values").add(Json.obj("feature_value_id", id, "custom", true,
                    "product_id", Json.l(p, "product_id"), "values", texts));
            return id;
        }
        long valueId = dto.l(0, "feature_value_id");
        JsonObject value = Json.find(Json.a(feature, "values"), "feature_value_id", valueId);
        if (value == null || (Json.b(value, "custom") && Json.l(value, "product_id") != Json.l(p, "product_id"))) {
            throw ApiError.incorrect("Unknown value " + valueId + " of feature " + Json.l(feature, "feature_id"));
        }
        return valueId;
    }

    private void addPair(JsonObject p, long featureId, long valueId) {
        for (JsonObject pf : Json.objects(p, "features")) {
            if (Json.l(pf, "feature_id") == featureId && Json.l(pf, "feature_value_id") == valueId) {
                return;
            }
        }
        Json.a(p, "features").add(Json.obj("feature_id", featureId, "feature_value_id", valueId));
    }

    /** Drops custom values no longer used by their product. */
    private void dropUnusedCustomValues(JsonObject p) {
        for (JsonObject f : Json.objects(data.list("features"))) {
            JsonArray values = Json.a(f, "values");
            for (int i = values.size() - 1; i >= 0; i--) {
                JsonObject v = values.get(i).getAsJsonObject();
                if (Json.b(v, "custom") && Json.l(v, "product_id") == Json.l(p, "product_id")) {
                    boolean used = false;
                    for (JsonObject pf : Json.objects(p, "features")) {
                        used |= Json.l(pf, "feature_value_id") == Json.l(v, "feature_value_id");
                    }
                    if (!used) {
                        values.remove(i);
                    }
                }
            }
        }
    }

    private JsonObject addFeature(Req r) {
        Req dto = r.sub("data", "feature");
        JsonObject p = withFeaturePairs(products.product(dto));
        JsonObject feature = feature(dto.l(0, "feature_id"));
        long valueId = valueFor(p, feature, dto);
        addPair(p, Json.l(feature, "feature_id"), valueId);
        return Json.obj("feature_value_id", valueId, "product_features_count", Json.a(p, "features").size());
    }

    private JsonObject updateFeature(Req r) {
        long original = r.l(0, "original_feature_value_id", "old_feature_value_id", "id", "feature_value_id");
        Req dto = r.sub("data", "feature");
        JsonObject p = withFeaturePairs(products.product(dto));
        JsonObject feature = feature(dto.l(0, "feature_id"));
        JsonObject pair = null;
        for (JsonObject pf : Json.objects(p, "features")) {
            if (original > 0 ? Json.l(pf, "feature_value_id") == original
                    : Json.l(pf, "feature_id") == Json.l(feature, "feature_id")) {
                pair = pf;
            }
        }
        if (pair == null) {
            throw ApiError.incorrect("The product has no feature value " + original);
        }
        original = Json.l(pair, "feature_value_id");
        JsonObject originalValue = Json.find(Json.a(feature(Json.l(pair, "feature_id")), "values"), "feature_value_id", original);
        JsonObject texts = customTexts(dto);
        long valueId;
        if (texts != null && originalValue != null && Json.b(originalValue, "custom")
                && Json.l(pair, "feature_id") == Json.l(feature, "feature_id")) {
            originalValue.add("values", texts);
            valueId = original;
        } else {
            valueId = valueFor(p, feature, dto);
            Json.a(p, "features").remove(pair);
            addPair(p, Json.l(feature, "feature_id"), valueId);
            dropUnusedCustomValues(p);
        }
        return Json.obj("feature_value_id", valueId, "product_features_count", Json.a(p, "features").size());
    }

    private JsonObject deleteFeatures(Req r) {
        JsonObject p = withFeaturePairs(products.product(r));
        JsonArray pairs = Json.a(p, "features");
        for (JsonObject f : Json.objects(r.arr("features"))) {
            Req feature = Req.of(f, r);
            long featureId = feature.l(0, "feature_id");
            long valueId = feature.l(0, "feature_value_id");
            for (int i = pairs.size() - 1; i >= 0; i--) {
                JsonObject pf = pairs.get(i).getAsJsonObject();
                if (Json.l(pf, "feature_id") == featureId && (valueId <= 0 || Json.l(pf, "feature_value_id") == valueId)) {
                    pairs.remove(i);
                }
            }
        }
        dropUnusedCustomValues(p);
        return Json.obj("product_features_count", pairs.size());
    }

    // ---- combinations ------------------------------------------------------------------------------------

    private JsonObject productOfCombination(long combinationId) {
        for (JsonObject p : Json.objects(data.list("products"))) {
            if (data.combination(p, combinationId) != null) {
                return p;
            }
        }
        throw ApiError.incorrect("Combination " + combinationId + " not found");
    }

    private static final String[][] COMBINATION_SHOP_FIELDS = {
        {"quantity", "quantity"}, {"available_date", "available_date"},
        {"min_quantity_for_sale", "min_quantity_for_sale", "min_quantity"},
        {"low_stock_threshold", "low_stock_threshold"}, {"low_stock_alert", "low_stock_alert"},
        {"wholesale_price", "wholesale_price"}, {"price_impact", "price_impact"},
        {"unit_price_impact", "unit_price_impact"}, {"weight_impact", "weight_impact"}};

    private JsonObject saveCombination(Req r) {
        Req dto = r.sub("combination", "data");
        long combinationId = dto.l(0, "combination_id", "id");
        JsonObject p = productOfCombination(combinationId);
        JsonObject c = data.combination(p, combinationId);
        for (String k : new String[]{"reference", "ean13", "isbn", "upc", "location"}) {
            copyIfPresent(dto, c, k, k);
        }
        if (dto.has("image_ids")) {
            List<Long> ids = dto.ids("image_ids");
            for (long imageId : ids) {
                if (Json.find(Json.a(p, "images"), "image_id", imageId) == null) {
                    throw ApiError.incorrect("Image " + imageId + " is not an image of this product");
                }
            }
            c.add("image_ids", Json.arr(ids));
        }
        JsonArray shops = dto.arr("shops");
        if (shops.size() == 0 && dto.has("shop_id")) {
            shops.add(dto.body);
        }
        long lastShop = -1;
        for (JsonObject s : Json.objects(shops)) {
            Req shop = Req.of(s, dto);
            long shopId = shop.shopId();
            // shop_id -1: all shops of the combination (the app sends it when the editor has no shop selected)
            List<JsonObject> targets = new java.util.ArrayList<>();
            if (shopId == -1) {
                targets.addAll(Json.objects(c, "shops"));
            } else {
                if (data.productShop(p, shopId) == null) {
                    throw ApiError.incorrect("The product is not in shop " + shopId);
                }
                JsonObject cs = Json.find(Json.a(c, "shops"), "shop_id", shopId);
                if (cs == null) {
                    cs = data.newCombinationShop(shopId, false, 0, 0);
                    Json.a(c, "shops").add(cs);
                }
                targets.add(cs);
            }
            for (JsonObject cs : targets) {
                for (String[] keys : COMBINATION_SHOP_FIELDS) {
                    copyIfPresent(shop, cs, keys[0], java.util.Arrays.copyOfRange(keys, 1, keys.length));
                }
            }
            if (shopId != -1 && shop.b(false, "is_default", "default_on")) {
                for (JsonObject other : Json.objects(p, "combinations")) {
                    JsonObject os = Json.find(Json.a(other, "shops"), "shop_id", shopId);
                    if (os != null) {
                        os.addProperty("is_default", other == c);
                    }
                }
            }
            lastShop = shopId;
        }
        JsonObject ps = data.productShopOrFirst(p, lastShop);
        long shopId = ps == null ? lastShop : Json.l(ps, "shop_id");
        return Json.obj("final_price", data.money(data.price(p, combinationId, shopId), data.shopCurrencyId(shopId)));
    }

    private JsonObject deleteCombination(Req r) {
        long combinationId = r.l(0, "id", "combination_id");
        JsonObject p = productOfCombination(combinationId);
        JsonObject c = data.combination(p, combinationId);
        long shopId = r.shopId();
        JsonArray shops = Json.a(c, "shops");
        if (shopId > 0 && shops.size() > 1) {
            Json.remove(shops, "shop_id", shopId);
        } else {
            Json.remove(Json.a(p, "combinations"), "combination_id", combinationId);
        }
        for (JsonObject ps : Json.objects(p, "shops")) {
            long id = Json.l(ps, "shop_id");
            JsonObject first = null;
            boolean hasDefault = false;
            for (JsonObject other : Json.objects(p, "combinations")) {
                JsonObject os = Json.find(Json.a(other, "shops"), "shop_id", id);
                if (os != null) {
                    first = first == null ? os : first;
                    hasDefault |= Json.b(os, "is_default");
                }
            }
            if (!hasDefault && first != null) {
                first.addProperty("is_default", true);
            }
        }
        return Json.obj("combinations_count", products.combinationsCount(p, shopId));
    }

    private JsonObject generateCombinations(Req r) {
        JsonObject p = products.product(r);
        if ("pack".equals(Json.s(p, "product_type"))) {
            throw ApiError.incorrect("A pack cannot have combinations");
        }
        Map<Long, List<Long>> byGroup = new LinkedHashMap<>();
        for (long attributeId : r.ids("attributes", "attribute_ids")) {
            JsonObject group = data.attributeGroupOf(attributeId);
            if (group == null) {
                throw ApiError.incorrect("Unknown attribute " + attributeId);
            }
            List<Long> ids = byGroup.computeIfAbsent(Json.l(group, "attribute_group_id"), k -> new ArrayList<>());
            if (!ids.contains(attributeId)) {
                ids.add(attributeId);
            }
        }
        List<List<Long>> sets = new ArrayList<>();
        sets.add(new ArrayList<>());
        for (List<Long> ids : byGroup.values()) {
            List<List<Long>> next = new ArrayList<>();
            for (List<Long> set : sets) {
                for (long id : ids) {
                    List<Long> grown = new ArrayList<>(set);
                    grown.add(id);
                    next.add(grown);
                }
            }
            sets = next;
        }
        long shopId = r.shopId();
        List<Long> shopIds = new ArrayList<>();
        for (JsonObject ps : Json.objects(p, "shops")) {
            if (shopId <= 0 || Json.l(ps, "shop_id") == shopId) {
                shopIds.add(Json.l(ps, "shop_id"));
            }
        }
        for (List<Long> set : sets) {
            if (set.isEmpty() || hasCombination(p, set)) {
                continue;
            }
            JsonArray cshops = new JsonArray();
            for (long id : shopIds) {
                cshops.add(data.newCombinationShop(id, products.combinationsCount(p, id) == 0, 0, 0));
            }
            Json.a(p, "combinations").add(Json.obj("combination_id", data.nextId("combination"), "attributes", Json.arr(set),
                    "reference", "", "ean13", "", "isbn", "", "upc", "", "location", "", "image_ids", new JsonArray(),
                    "shops", cshops));
        }
        return products.combinations(p, r);
    }

    private static boolean hasCombination(JsonObject p, List<Long> attributes) {
        List<Long> wanted = new ArrayList<>(attributes);
        Collections.sort(wanted);
        for (JsonObject c : Json.objects(p, "combinations")) {
            List<Long> have = Json.longs(Json.get(c, "attributes"));
            Collections.sort(have);
            if (have.equals(wanted)) {
                return true;
            }
        }
        return false;
    }

    private JsonObject getAttributes(Req r) {
        JsonArray groups = new JsonArray();
        for (JsonObject g : Json.objects(data.list("attribute_groups"))) {
            JsonArray attributes = new JsonArray();
            for (JsonObject a : Json.objects(g, "attributes")) {
                attributes.add(Json.obj("attribute_id", Json.l(a, "attribute_id"), "name", Json.s(a, "name"),
                        "color", Json.s(a, "color", null), "texture_url", Json.s(a, "texture_url", null)));
            }
            groups.add(Json.obj("attribute_group_id", Json.l(g, "attribute_group_id"), "name", Json.s(g, "name"),
                    "type", Json.s(g, "type", "select"), "attributes", attributes));
        }
        return Json.obj("attribute_groups", groups);
    }

    // ---- attached files ----------------------------------------------------------------------------------

    private JsonObject fileDto(JsonObject f, JsonObject p) {
        JsonArray languages = new JsonArray();
        for (long languageId : data.languageIds()) {
            languages.add(Json.obj("language_id", languageId, "title", data.translated(Json.o(f, "titles"), languageId),
                    "description", data.translated(Json.o(f, "descriptions"), languageId)));
        }
        return Json.obj("file_id", Json.l(f, "file_id"), "mime", Json.s(f, "mime"),
                "is_assigned", p != null && Json.containsLong(Json.a(p, "attachments"), Json.l(f, "file_id")),
                "languages", languages);
    }

    private JsonObject getAttachedFiles(Req r) {
        JsonObject p = products.product(r);
        List<JsonObject> files = Json.objects(data.list("attachments"));
        JsonArray out = new JsonArray();
        for (JsonObject f : r.page(files)) {
            out.add(fileDto(f, p));
        }
        return Json.obj("attached_files", out, "all_files_count", files.size());
    }

    private JsonObject saveAssignedFiles(Req r) {
        JsonObject p = products.product(r);
        List<Long> ids = r.ids("assigned_file_ids");
        for (long id : ids) {
            if (Json.find(data.list("attachments"), "file_id", id) == null) {
                throw ApiError.incorrect("Unknown file " + id);
            }
        }
        p.add("attachments", Json.arr(ids));
        return new JsonObject();
    }

    private JsonObject uploadAttachedFile(Req r) {
        Req dto = r.sub("data", "file");
        Req.FilePart file = r.file();
        long fileId = dto.l(0, "file_id");
        JsonObject f = Json.find(data.list("attachments"), "file_id", fileId);
        if (f == null) {
            if (fileId > 0) {
                throw ApiError.incorrect("Unknown file " + fileId);
            }
            if (file == null) {
                throw ApiError.incorrect("No file sent");
            }
            f = Json.obj("file_id", data.nextId("attachment"), "titles", new JsonObject(), "descriptions", new JsonObject());
            data.list("attachments").add(f);
        }
        if (file != null) {
            f.addProperty("file_name", file.fileName);
            f.addProperty("mime", file.contentType);
            data.fileBytes.put("attachment-" + Json.l(f, "file_id"), file.bytes);
        }
        for (JsonObject l : Json.objects(dto.arr("languages"))) {
            String languageId = String.valueOf(Json.l(l, "language_id"));
            Json.o(f, "titles").addProperty(languageId, Json.s(l, "title"));
            Json.o(f, "descriptions").addProperty(languageId, Json.s(l, "description"));
        }
        JsonObject p = data.product(dto.l(0, "product_id", "id"));
        if (p != null && dto.has("is_assigned")) {
            JsonArray assigned = Json.a(p, "attachments");
            Json.removeLong(assigned, Json.l(f, "file_id"));
            if (dto.b(false, "is_assigned")) {
                assigned.add(Json.l(f, "file_id"));
            }
        }
        return Json.obj("file_id", Json.l(f, "file_id"), "mime", Json.s(f, "mime"));
    }
}
