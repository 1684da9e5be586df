// Stand-in for the shop's connector module (not the real module): a small local server used for running and
// testing the app here. Product calls: lists, search and details, the product editor's main data (save, new,
// duplicate, delete, images), language values, descriptions, options, related products, categories and packs.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class ProductCalls {

    private static final List<String> PRODUCT_TYPES = java.util.Arrays.asList("standard", "virtual", "pack");

    final StoreData data;

    ProductCalls(StoreData data) {
        this.data = data;
    }

    static void register(Map<String, StoreServer.Call> calls, StoreData data) {
        ProductCalls c = new ProductCalls(data);
        calls.put("get_products", r -> c.products(r, false));
        calls.put("search_products", r -> c.products(r, true));
        calls.put("get_product_details", c::getProductDetails);
        calls.put("get_product_edit_data", r -> c.productEdit(c.product(r), r));
        calls.put("get_new_product_data", c::getNewProductData);
        calls.put("save_product", c::saveProduct);
        calls.put("duplicate_product", c::duplicateProduct);
        calls.put("delete_product", c::deleteProduct);
        calls.put("upload_product_image", c::uploadProductImage);
        calls.put("get_product_edit_language_values", c::getLanguageValues);
        calls.put("get_product_edit_description", r -> c.getDescription(r, "description"));
        calls.put("get_product_edit_short_description", r -> c.getDescription(r, "short_description"));
        calls.put("save_product_description", r -> c.saveDescription(r, "description"));
        calls.put("save_product_short_description", r -> c.saveDescription(r, "short_description"));
        calls.put("get_product_edit_options", c::getOptions);
        calls.put("save_product_options", c::saveOptions);
        calls.put("get_product_edit_related_products", c::getRelatedProducts);
        calls.put("search_related_products_to_add", c::searchRelatedProductsToAdd);
        calls.put("add_related_product", c::addRelatedProduct);
        calls.put("delete_related_product", c::deleteRelatedProduct);
        calls.put("get_product_edit_categories_to_assign", c::getCategoriesToAssign);
        calls.put("get_product_edit_assigned_categories", r -> c.assignedCategories(c.product(r)));
        calls.put("update_assigned_product_categories", c::updateAssignedCategories);
        calls.put("get_product_edit_pack_items", c::getPackItems);
        calls.put("search_products_to_add_in_pack", c::searchProductsToAddInPack);
        calls.put("add_product_to_pack", c::addProductToPack);
        calls.put("delete_product_from_pack", c::deleteProductFromPack);
    }

    /** The product a call is about ("product_id" or "id"). */
    JsonObject product(Req r) {
        JsonObject p = data.product(r.l(0, "product_id", "id"));
        if (p == null) {
            throw new ApiError("product_not_found", "Product not found");
        }
        return p;
    }

    static long productOfImage(StoreData data, long imageId) {
        for (JsonObject p : Json.objects(data.list("products"))) {
            if (Json.find(Json.a(p, "images"), "image_id", imageId) != null) {
                return Json.l(p, "product_id");
            }
        }
        return 0;
    }

    /** The shop a per-shop call is about: the one asked for, else the product's first shop. */
    long shopOf(JsonObject product, Req r) {
        JsonObject ps = data.productShopOrFirst(product, r.shopId());
        return ps == null ? Math.max(1, r.shopId()) : Json.l(ps, "shop_id");
    }

    List<JsonObject> liveProducts() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : Json.objects(data.list("products"))) {
            if (!Json.b(p, "draft")) {
                out.add(p);
            }
        }
        return out;
    }

    boolean productMatches(JsonObject p, String phrase) {
        List<String> values = new ArrayList<>();
        values.add(String.valueOf(Json.l(p, "product_id")));
        for (String k : new String[]{"reference", "ean13", "upc", "isbn"}) {
            values.add(Json.s(p, k));
        }
        for (JsonObject l : Json.objects(p, "languages")) {
            values.add(Json.s(l, "name"));
        }
        for (JsonObject c : Json.objects(p, "combinations")) {
            for (String k : new String[]{"reference", "ean13", "upc", "isbn"}) {
                values.add(Json.s(c, k));
            }
        }
        return StoreData.matches(phrase, values.toArray(new String[0]));
    }

    int combinationsCount(JsonObject p, long shopId) {
        int count = 0;
        for (JsonObject c : Json.objects(p, "combinations")) {
            if (shopId <= 0 || Json.find(Json.a(c, "shops"), "shop_id", shopId) != null) {
                count++;
            }
        }
        return count;
    }

    long totalOrdered(JsonObject p) {
        long total = 0;
        for (JsonObject o : Json.objects(data.list("orders"))) {
            for (JsonObject line : Json.objects(o, "products")) {
                if (Json.l(line, "product_id") == Json.l(p, "product_id")) {
                    total += Json.l(line, "quantity");
                }
            }
        }
        return total;
    }

    // ---- lists and details -------------------------------------------------------------------------------

    JsonArray images(JsonObject p, String baseUrl) {
        JsonArray out = new JsonArray();
        List<JsonObject> images = Json.objects(p, "images");
        images.sort(Comparator.comparingLong(i -> Json.l(i, "position")));
        for (JsonObject img : images) {
            JsonArray shops = new JsonArray();
            for (JsonObject s : Json.objects(img, "shops")) {
                shops.add(Json.obj("shop_id", Json.l(s, "shop_id"), "cover", Json.b(s, "cover")));
            }
            out.add(Json.obj("image_id", Json.l(img, "image_id"), "image_url", data.imageUrl(baseUrl, Json.l(img, "image_id")),
                    "position", Json.l(img, "position"), "shops", shops));
        }
        return out;
    }

    private JsonObject productToShop(JsonObject p, JsonObject ps) {
        long shopId = Json.l(ps, "shop_id");
        long currency = data.shopCurrencyId(shopId);
        JsonObject tax = data.taxGroup(Json.l(ps, "tax_rules_group_id"));
        double price = Json.d(ps, "price");
        return Json.obj("shop_id", shopId, "quantity", data.quantity(p, shopId), "status", Json.b(ps, "status"),
                "tax_rule", tax == null ? null : Json.s(tax, "name"), "combinations_count", combinationsCount(p, shopId),
                "formatted_cost_price_without_tax", data.money(Json.d(ps, "wholesale_price"), currency),
                "formatted_retail_price_without_tax", data.money(price, currency), "retail_price_without_tax", price);
    }

    private JsonObject productDto(JsonObject p, Set<Long> shops, String baseUrl) {
        JsonArray toShops = new JsonArray();
        JsonArray languageValues = new JsonArray();
        for (JsonObject ps : Json.objects(p, "shops")) {
            long shopId = Json.l(ps, "shop_id");
            if (!shops.contains(shopId)) {
                continue;
            }
            toShops.add(productToShop(p, ps));
            for (long languageId : data.languageIds()) {
                languageValues.add(Json.obj("language_id", languageId, "shop_id", shopId,
                        "product_name", data.productName(p, languageId)));
            }
        }
        return Json.obj("product_id", Json.l(p, "product_id"), "shops", toShops, "reference", Json.s(p, "reference"),
                "ean13", Json.s(p, "ean13"), "product_type", Json.s(p, "product_type", "standard"),
                "images", images(p, baseUrl), "language_values", languageValues);
    }

    private JsonObject products(Req r, boolean search) {
        Set<Long> shops = data.shopFilter(r);
        String phrase = search ? r.s("", "search_phrase", "search", "barcode") : "";
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : liveProducts()) {
            if (data.inShops(p, shops) && productMatches(p, phrase)) {
                found.add(p);
            }
        }
        long firstShop = shops.isEmpty() ? 1 : shops.iterator().next();
        Comparator<JsonObject> comparator;
        switch (r.sortField("NAME")) {
            case "PRICE":
                comparator = Comparator.comparingDouble(p -> {
                    JsonObject ps = data.productShopOrFirst(p, firstShop);
                    return ps == null ? 0 : data.convert(Json.d(ps, "price"), data.shopCurrencyId(Json.l(ps, "shop_id")),
                            data.defaultCurrencyId());
                });
                break;
            case "QUANTITY":
                comparator = Comparator.comparingLong(p -> {
                    long sum = 0;
                    for (long shopId : shops) {
                        sum += data.quantity(p, shopId);
                    }
                    return sum;
                });
                break;
            case "STATUS":
                comparator = Comparator.comparing(p -> {
                    JsonObject ps = data.productShopOrFirst(p, firstShop);
                    return ps != null && Json.b(ps, "status");
                });
                break;
            case "ID":
                comparator = Comparator.comparingLong(p -> Json.l(p, "product_id"));
                break;
            case "DATE_CREATED":
                comparator = Comparator.comparingLong(p -> Json.l(p, "date_add"));
                break;
            default:
                comparator = Comparator.comparing(p -> data.productName(p).toLowerCase(Locale.ROOT));
        }
        r.sort(found, comparator.thenComparing(Comparator.comparingLong(p -> Json.l(p, "product_id"))), false);
        JsonArray page = new JsonArray();
        for (JsonObject p : r.page(found)) {
            page.add(productDto(p, shops, r.baseUrl));
        }
        return Json.obj("products_count", found.size(), "products", page);
    }

    private JsonObject getProductDetails(Req r) {
        JsonObject p = product(r);
        JsonArray shops = new JsonArray();
        JsonArray languageValues = new JsonArray();
        for (JsonObject ps : Json.objects(p, "shops")) {
            shops.add(productToShop(p, ps));
            for (long languageId : data.languageIds()) {
                JsonObject l = data.productLanguage(p, languageId);
                languageValues.add(Json.obj("language_id", languageId, "product_name", data.productName(p, languageId),
                        "link_rewrite", Json.s(l, "link_rewrite"), "short_description", Json.s(l, "short_description"),
                        "description", Json.s(l, "description"), "shop_id", Json.l(ps, "shop_id")));
            }
        }
        String url = Json.s(data.store(), "url") + "/" + Json.l(p, "product_id") + "-"
                + Json.s(data.productLanguage(p, data.defaultLanguageId()), "link_rewrite") + ".html";
        return Json.obj("product", Json.obj("product_id", Json.l(p, "product_id"),
                "product_type", Json.s(p, "product_type", "standard"), "combinations_count", combinationsCount(p, -1),
                "reference", Json.s(p, "reference"), "ean13", Json.s(p, "ean13"), "upc", Json.s(p, "upc"),
                "isbn", Json.s(p, "isbn"), "total_ordered", totalOrdered(p), "url", url, "shops", shops,
                "images", images(p, r.baseUrl), "language_values", languageValues));
    }

    // ---- editor: main data -------------------------------------------------------------------------------

    JsonObject combinationDto(JsonObject p, JsonObject c) {
        JsonArray shops = new JsonArray();
        for (JsonObject cs : Json.objects(c, "shops")) {
            long shopId = Json.l(cs, "shop_id");
            shops.add(Json.obj("shop_id", shopId, "is_default", Json.b(cs, "is_default"),
                    "default_on", Json.b(cs, "is_default"), "quantity", Json.l(cs, "quantity"),
                    "available_date", Json.lOrNull(cs, "available_date"),
                    "min_quantity_for_sale", Json.l(cs, "min_quantity_for_sale", 1),
                    "low_stock_threshold", Json.l(cs, "low_stock_threshold"), "low_stock_alert", Json.b(cs, "low_stock_alert"),
                    "wholesale_price", Json.d(cs, "wholesale_price"), "price_impact", Json.d(cs, "price_impact"),
                    "unit_price_impact", Json.d(cs, "unit_price_impact"), "weight_impact", Json.d(cs, "weight_impact"),
                    "final_price", data.money(data.price(p, Json.l(c, "combination_id"), shopId), data.shopCurrencyId(shopId))));
        }
        return Json.obj("combination_id", Json.l(c, "combination_id"), "name", data.combinationName(c),
                "reference", Json.s(c, "reference"), "ean13", Json.s(c, "ean13"), "isbn", Json.s(c, "isbn"),
                "upc", Json.s(c, "upc"), "location", Json.s(c, "location"), "image_ids", Json.a(c, "image_ids").deepCopy(),
                "shops", shops);
    }

    /** Combinations of a product in a shop (all shops for -1), with their count, paged. */
    JsonObject combinations(JsonObject p, Req r) {
        long shopId = r.shopId();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : Json.objects(p, "combinations")) {
            if (shopId <= 0 || Json.find(Json.a(c, "shops"), "shop_id", shopId) != null) {
                list.add(c);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject c : r.page(list)) {
            out.add(combinationDto(p, c));
        }
        return Json.obj("combinations", out, "combinations_count", list.size());
    }

    JsonObject combinationsOf(Req r) {
        return combinations(product(r), r);
    }

    JsonObject packItemDto(JsonObject item, String baseUrl, long shopId) {
        JsonObject p = data.product(Json.l(item, "product_item_id"));
        long attr = Json.l(item, "product_attribute_item_id");
        JsonObject c = p == null || attr <= 0 ? null : data.combination(p, attr);
        String name = p == null ? "" : data.productName(p) + (c == null ? "" : " - " + data.combinationName(c));
        String reference = c != null && !Json.s(c, "reference").isEmpty() ? Json.s(c, "reference") : p == null ? "" : Json.s(p, "reference");
        return Json.obj("product_item_id", Json.l(item, "product_item_id"), "product_attribute_item_id", attr,
                "name", name, "reference", reference, "image_url", data.coverUrl(baseUrl, p, shopId),
                "quantity", Json.l(item, "quantity"));
    }

    private JsonArray packItems(JsonObject p, Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject item : r.page(Json.objects(p, "pack_items"))) {
            out.add(packItemDto(item, r.baseUrl, r.shopId()));
        }
        return out;
    }

    /** get_product_edit_data (also the answer of duplicate_product). */
    JsonObject productEdit(JsonObject p, Req r) {
        JsonArray shops = new JsonArray();
        JsonArray languageValues = new JsonArray();
        for (JsonObject ps : Json.objects(p, "shops")) {
            long shopId = Json.l(ps, "shop_id");
            shops.add(Json.obj("shop_id", shopId, "status", Json.b(ps, "status"), "quantity", data.quantity(p, shopId),
                    "price_without_tax", Json.d(ps, "price"), "additional_shipping_cost", Json.d(ps, "additional_shipping_cost"),
                    "assigned_carrier_ids", Json.a(ps, "carrier_ids").deepCopy(),
                    "combinations_count", combinationsCount(p, shopId),
                    "assigned_categories_count", Json.a(p, "categories").size()));
            for (long languageId : data.languageIds()) {
                languageValues.add(languageValuesDto(p, shopId, languageId));
            }
        }
        JsonArray images = new JsonArray();
        for (JsonElement e : images(p, r.baseUrl)) {
            JsonObject img = e.getAsJsonObject();
            JsonObject stored = Json.find(Json.a(p, "images"), "image_id", Json.l(img, "image_id"));
            JsonArray captions = new JsonArray();
            for (long languageId : data.languageIds()) {
                JsonObject caption = Json.find(Json.a(stored, "captions"), "language_id", languageId);
                captions.add(Json.obj("language_id", languageId, "caption", caption == null ? "" : Json.s(caption, "caption")));
            }
            img.add("language_values", captions);
            images.add(img);
        }
        JsonObject combinations = combinations(p, r);
        JsonObject product = Json.obj("product_id", Json.l(p, "product_id"),
                "product_type", Json.s(p, "product_type", "standard"), "reference", Json.s(p, "reference"),
                "manufacturer_id", Json.l(p, "manufacturer_id"), "related_products_count", Json.a(p, "related").size(),
                "features_count", Json.a(p, "features").size(),
                "all_shops_combinations_count", Json.a(p, "combinations").size(), "width", Json.d(p, "width"),
                "height", Json.d(p, "height"), "depth", Json.d(p, "depth"), "weight", Json.d(p, "weight"),
                "delivery_time", Json.l(p, "delivery_time"), "combinations", combinations.get("combinations"),
                "shops", shops, "language_values", languageValues, "images", images);
        return Json.obj("product", product, "pack_products", packItems(p, r),
                "pack_products_count", Json.a(p, "pack_items").size(),
                "max_file_upload_size", Json.l(data.store(), "max_file_upload_size"));
    }

    private JsonObject languageValuesDto(JsonObject p, long shopId, long languageId) {
        JsonObject l = data.productLanguage(p, languageId);
        return Json.obj("shop_id", shopId, "language_id", languageId, "product_name", Json.s(l, "name"),
                "is_description_filled", !Json.s(l, "description").trim().isEmpty(),
                "is_short_description_filled", !Json.s(l, "short_description").trim().isEmpty(),
                "delivery_in_stock", Json.s(l, "delivery_in_stock"), "delivery_out_of_stock", Json.s(l, "delivery_out_of_stock"),
                "meta_title", Json.s(l, "meta_title"), "meta_description", Json.s(l, "meta_description"),
                "link_rewrite", Json.s(l, "link_rewrite"));
    }

    private JsonObject getNewProductData(Req r) {
        long id = data.nextId("product");
        JsonArray shops = new JsonArray();
        List<Long> shopIds = r.shopId() > 0 ? java.util.Collections.singletonList(r.shopId()) : data.allShopIds();
        for (long shopId : shopIds) {
            JsonObject ps = data.newProductShop(shopId, 0, 0, 1, 0, "");
            ps.addProperty("status", false);
            shops.add(ps);
        }
        JsonArray languages = new JsonArray();
        for (long languageId : data.languageIds()) {
            languages.add(data.newProductLanguage(languageId, ""));
        }
        data.list("products").add(Json.obj("product_id", id, "product_type", "standard", "draft", true,
                "reference", "", "ean13", "", "upc", "", "isbn", "", "manufacturer_id", 0, "width", 0, "height", 0,
                "depth", 0, "weight", 0, "delivery_time", 0, "location", "", "date_add", data.now(), "shops", shops,
                "languages", languages, "categories", Json.arr(java.util.Collections.singletonList(2L)),
                "main_category_id", 2, "features", new JsonArray(), "images", new JsonArray(), "related", new JsonArray(),
                "pack_items", new JsonArray(), "attachments", new JsonArray()));
        return Json.obj("product_id", id, "max_file_upload_size", Json.l(data.store(), "max_file_upload_size"));
    }

    /** The product's entry for a shop, added (copying its first shop's settings) when the product is not there. */
    JsonObject productShopForEdit(JsonObject p, long shopId) {
        JsonObject ps = data.productShop(p, shopId);
        if (ps == null) {
            if (data.shop(shopId) == null) {
                throw ApiError.incorrect("Unknown shop " + shopId);
            }
            JsonObject first = data.productShopOrFirst(p, -1);
            ps = first == null ? data.newProductShop(shopId, 0, 0, 1, 0, "") : first.deepCopy();
            ps.addProperty("shop_id", shopId);
            Json.a(p, "shops").add(ps);
        }
        return ps;
    }

    private static void copyIfPresent(Req from, JsonObject to, String toKey, String... fromKeys) {
        JsonElement e = from.raw(fromKeys);
        if (e != null) {
            to.add(toKey, e.deepCopy());
        }
    }

    private JsonObject saveProduct(Req r) {
        Req dto = r.sub("product", "data");
        JsonObject p = product(dto);
        String type = dto.s(Json.s(p, "product_type"), "product_type", "type").toLowerCase(Locale.ROOT);
        if (!PRODUCT_TYPES.contains(type)) {
            throw ApiError.incorrect("Unknown product type " + type);
        }
        p.addProperty("product_type", type);
        for (String k : new String[]{"reference", "manufacturer_id", "width", "height", "depth", "weight", "delivery_time"}) {
            copyIfPresent(dto, p, k, k);
        }
        for (JsonObject s : Json.objects(dto.arr("shops"))) {
            Req shop = Req.of(s, dto);
            long shopId = shop.l(0, "shop_id");
            // Shop -1 (no shop chosen, as for a new product): the values go to each of the product's shops.
            for (JsonObject ps : shopId <= 0 ? Json.objects(Json.a(p, "shops"))
                    : java.util.Collections.singletonList(productShopForEdit(p, shopId))) {
                copyIfPresent(shop, ps, "status", "status", "active");
                copyIfPresent(shop, ps, "price", "price", "price_without_tax");
                copyIfPresent(shop, ps, "additional_shipping_cost", "additional_shipping_cost");
                if (shop.has("carrier_ids", "assigned_carrier_ids")) {
                    ps.add("carrier_ids", Json.arr(shop.ids("carrier_ids", "assigned_carrier_ids")));
                }
                if (shop.has("quantity") && Json.a(p, "combinations").size() == 0) {
                    ps.addProperty("quantity", shop.l(0, "quantity"));
                }
            }
        }
        for (JsonObject l : Json.objects(dto.arr("language_values", "languages"))) {
            Req lv = Req.of(l, dto);
            JsonObject pl = data.productLanguage(p, lv.l(data.defaultLanguageId(), "language_id"));
            copyIfPresent(lv, pl, "name", "product_name", "name");
            for (String k : new String[]{"link_rewrite", "meta_title", "meta_description", "delivery_in_stock",
                    "delivery_out_of_stock"}) {
                copyIfPresent(lv, pl, k, k);
            }
            if (Json.s(pl, "link_rewrite").isEmpty()) {
                pl.addProperty("link_rewrite", StoreData.slug(Json.s(pl, "name")));
            }
        }
        if (dto.has("image_ids")) {
            // The ids of the images deleted in the editor (the app drops the same stored rows).
            List<Long> deleted = dto.ids("image_ids");
            JsonArray images = Json.a(p, "images");
            for (int i = images.size() - 1; i >= 0; i--) {
                long imageId = Json.l(images.get(i).getAsJsonObject(), "image_id");
                if (deleted.contains(imageId)) {
                    images.remove(i);
                    data.imageBytes.remove(imageId);
                }
            }
            ensureCovers(p);
        }
        for (JsonObject change : Json.objects(dto.arr("changed_images", "images_changes"))) {
            JsonObject img = Json.find(Json.a(p, "images"), "image_id", Json.l(change, "image_id"));
            if (img != null) {
                applyImageChanges(p, img, Req.of(change, dto));
            }
        }
        p.remove("draft");
        return new JsonObject();
    }

    /** Cover flags per shop and captions per language of an image. */
    private void applyImageChanges(JsonObject p, JsonObject img, Req changes) {
        for (JsonObject s : Json.objects(changes.arr("shops"))) {
            long shopId = Json.l(s, "shop_id");
            JsonObject imageShop = Json.find(Json.a(img, "shops"), "shop_id", shopId);
            if (imageShop == null) {
                imageShop = Json.obj("shop_id", shopId, "cover", false);
                Json.a(img, "shops").add(imageShop);
            }
            if (Json.b(s, "cover")) {
                for (JsonObject other : Json.objects(p, "images")) {
                    JsonObject os = Json.find(Json.a(other, "shops"), "shop_id", shopId);
                    if (os != null) {
                        os.addProperty("cover", false);
                    }
                }
                imageShop.addProperty("cover", true);
            }
        }
        for (JsonObject l : Json.objects(changes.arr("languages", "language_values"))) {
            long languageId = Json.l(l, "language_id");
            JsonArray captions = Json.a(img, "captions");
            Json.remove(captions, "language_id", languageId);
            captions.add(Json.obj("language_id", languageId, "caption", Json.s(l, "caption")));
        }
        ensureCovers(p);
    }

    /** Every shop of the product with images has one cover image. */
    private void ensureCovers(JsonObject p) {
        List<JsonObject> images = Json.objects(p, "images");
        images.sort(Comparator.comparingLong(i -> Json.l(i, "position")));
        for (JsonObject ps : Json.objects(p, "shops")) {
            long shopId = Json.l(ps, "shop_id");
            JsonObject firstInShop = null;
            boolean hasCover = false;
            for (JsonObject img : images) {
                JsonObject s = Json.find(Json.a(img, "shops"), "shop_id", shopId);
                if (s != null) {
                    firstInShop = firstInShop == null ? s : firstInShop;
                    hasCover |= Json.b(s, "cover");
                }
            }
            if (!hasCover && firstInShop != null) {
                firstInShop.addProperty("cover", true);
            }
        }
    }

    private JsonObject duplicateProduct(Req r) {
        JsonObject source = product(r);
        JsonObject copy = source.deepCopy();
        long id = data.nextId("product");
        copy.addProperty("product_id", id);
        copy.addProperty("date_add", data.now());
        copy.remove("draft");
        Map<Long, Long> imageIds = new HashMap<>();
        for (JsonObject img : Json.objects(copy, "images")) {
            long newId = data.nextId("image");
            imageIds.put(Json.l(img, "image_id"), newId);
            if (data.imageBytes.containsKey(Json.l(img, "image_id"))) {
                data.imageBytes.put(newId, data.imageBytes.get(Json.l(img, "image_id")));
                data.imageTypes.put(newId, data.imageTypes.get(Json.l(img, "image_id")));
            }
            img.addProperty("image_id", newId);
        }
        for (JsonObject c : Json.objects(copy, "combinations")) {
            c.addProperty("combination_id", data.nextId("combination"));
            JsonArray ids = new JsonArray();
            for (long imageId : Json.longs(Json.get(c, "image_ids"))) {
                ids.add(imageIds.getOrDefault(imageId, imageId));
            }
            c.add("image_ids", ids);
        }
        for (JsonObject sp : Json.objects(copy, "specific_prices")) {
            sp.addProperty("specific_price_id", data.nextId("specific_price"));
            sp.addProperty("combination_id", 0);
        }
        for (JsonObject cf : Json.objects(copy, "customization_fields")) {
            cf.addProperty("customization_field_id", data.nextId("customization_field"));
        }
        for (JsonObject ps : Json.objects(copy, "shops")) {
            ps.addProperty("status", false);
        }
        for (JsonObject l : Json.objects(copy, "languages")) {
            l.addProperty("name", "copy of " + Json.s(l, "name"));
        }
        JsonObject download = Json.o(copy, "download");
        if (download != null) {
            download.addProperty("download_id", data.nextId("download"));
        }
        data.list("products").add(copy);
        return productEdit(copy, r);
    }

    private JsonObject deleteProduct(Req r) {
        JsonObject p = product(r);
        long productId = Json.l(p, "product_id");
        long shopId = r.shopId();
        JsonArray shops = Json.a(p, "shops");
        if (shopId > 0 && shops.size() > 1 && data.productShop(p, shopId) != null) {
            Json.remove(shops, "shop_id", shopId);
            for (JsonObject c : Json.objects(p, "combinations")) {
                Json.remove(Json.a(c, "shops"), "shop_id", shopId);
            }
            return new JsonObject();
        }
        Json.remove(data.list("products"), "product_id", productId);
        for (JsonObject other : Json.objects(data.list("products"))) {
            Json.removeLong(Json.a(other, "related"), productId);
            JsonArray pack = Json.a(other, "pack_items");
            for (int i = pack.size() - 1; i >= 0; i--) {
                if (Json.l(pack.get(i).getAsJsonObject(), "product_item_id") == productId) {
                    pack.remove(i);
                }
            }
        }
        for (JsonObject img : Json.objects(p, "images")) {
            data.imageBytes.remove(Json.l(img, "image_id"));
        }
        return new JsonObject();
    }

    private JsonObject uploadProductImage(Req r) {
        JsonObject p = product(r);
        Req changes = r.sub("changes");
        Req.FilePart file = r.file();
        JsonObject img = Json.find(Json.a(p, "images"), "image_id", changes.l(0, "image_id"));
        if (img == null) {
            if (file == null) {
                throw ApiError.incorrect("No image file sent");
            }
            long position = 0;
            for (JsonObject other : Json.objects(p, "images")) {
                position = Math.max(position, Json.l(other, "position"));
            }
            JsonArray shops = new JsonArray();
            long shopId = r.shopId();
            for (JsonObject ps : Json.objects(p, "shops")) {
                if (shopId <= 0 || Json.l(ps, "shop_id") == shopId) {
                    shops.add(Json.obj("shop_id", Json.l(ps, "shop_id"), "cover", false));
                }
            }
            img = Json.obj("image_id", data.nextId("image"), "position", position + 1, "shops", shops,
                    "captions", new JsonArray());
            Json.a(p, "images").add(img);
        }
        long imageId = Json.l(img, "image_id");
        if (file != null) {
            data.imageBytes.put(imageId, file.bytes);
            data.imageTypes.put(imageId, file.contentType.startsWith("image/") ? file.contentType : "image/jpeg");
        }
        applyImageChanges(p, img, changes);
        return Json.obj("image_id", imageId, "image_url", data.imageUrl(r.baseUrl, imageId),
                "position", Json.l(img, "position"));
    }

    // ---- editor: texts and options -----------------------------------------------------------------------

    private JsonObject getLanguageValues(Req r) {
        JsonObject p = product(r);
        return Json.obj("language_values", languageValuesDto(p, shopOf(p, r), r.l(data.defaultLanguageId(), "language_id")));
    }

    private JsonObject getDescription(Req r, String field) {
        JsonObject p = product(r);
        long shopId = shopOf(p, r);
        JsonArray out = new JsonArray();
        for (long languageId : data.languageIds()) {
            out.add(Json.obj("shop_id", shopId, "language_id", languageId,
                    "description", Json.s(data.productLanguage(p, languageId), field)));
        }
        return Json.obj("languages", out);
    }

    private JsonObject saveDescription(Req r, String field) {
        Req dto = r.sub("data");
        JsonObject p = product(dto);
        JsonArray languages = dto.arr("languages", "descriptions", "language_values");
        if (languages.size() == 0 && dto.has("language_id")) {
            languages.add(dto.body);
        }
        for (JsonObject l : Json.objects(languages)) {
            Req lv = Req.of(l, dto);
            data.productLanguage(p, lv.l(data.defaultLanguageId(), "language_id"))
                    .addProperty(field, lv.s("", "description", field, "value"));
        }
        return new JsonObject();
    }

    private static final String[] OPTION_FIELDS = {"visibility", "available_for_order", "show_price", "online_only",
        "condition", "show_condition"};

    private JsonObject getOptions(Req r) {
        JsonObject p = product(r);
        long shopId = r.shopId();
        JsonArray shops = new JsonArray();
        for (JsonObject ps : Json.objects(p, "shops")) {
            if (shopId <= 0 || Json.l(ps, "shop_id") == shopId) {
                shops.add(Json.obj("shop_id", Json.l(ps, "shop_id"), "visibility", Json.s(ps, "visibility", "both"),
                        "available_for_order", Json.b(ps, "available_for_order"), "show_price", Json.b(ps, "show_price"),
                        "online_only", Json.b(ps, "online_only"), "condition", Json.s(ps, "condition", "new"),
                        "show_condition", Json.b(ps, "show_condition")));
            }
        }
        JsonArray tags = new JsonArray();
        for (long languageId : data.languageIds()) {
            tags.add(Json.obj("language_id", languageId, "tags", Json.s(data.productLanguage(p, languageId), "tags")));
        }
        return Json.obj("isbn", Json.s(p, "isbn"), "ean13", Json.s(p, "ean13"), "upc", Json.s(p, "upc"),
                "customizations_count", Json.a(p, "customization_fields").size(),
                "attached_files_count", Json.a(p, "attachments").size(),
                "all_files_count", data.list("attachments").size(), "shops", shops, "tags", tags);
    }

    private JsonObject saveOptions(Req r) {
        Req dto = r.sub("data");
        JsonObject p = product(dto);
        for (String k : new String[]{"isbn", "ean13", "upc"}) {
            copyIfPresent(dto, p, k, k);
        }
        JsonArray shops = dto.arr("shops");
        if (shops.size() == 0 && dto.has(OPTION_FIELDS)) {
            shops.add(dto.body);
        }
        for (JsonObject s : Json.objects(shops)) {
            Req shop = Req.of(s, dto);
            long shopId = shop.shopId();
            for (JsonObject ps : Json.objects(p, "shops")) {
                if (shopId <= 0 || Json.l(ps, "shop_id") == shopId) {
                    for (String k : OPTION_FIELDS) {
                        copyIfPresent(shop, ps, k, k);
                    }
                }
            }
        }
        for (JsonObject t : Json.objects(dto.arr("tags"))) {
            data.productLanguage(p, Json.l(t, "language_id")).addProperty("tags", Json.s(t, "tags"));
        }
        return new JsonObject();
    }

    // ---- related products --------------------------------------------------------------------------------

    private JsonObject relatedDto(JsonObject p, String baseUrl, String countKey) {
        JsonObject ps = data.productShopOrFirst(p, -1);
        long shopId = ps == null ? 0 : Json.l(ps, "shop_id");
        return Json.obj("product_id", Json.l(p, "product_id"), "product_type", Json.s(p, "product_type", "standard"),
                "name", data.productName(p), "reference", Json.s(p, "reference"),
                "image_url", data.coverUrl(baseUrl, p, shopId), "quantity", data.quantity(p, shopId),
                "formatted_retail_price", data.money(ps == null ? 0 : Json.d(ps, "price"), data.shopCurrencyId(shopId)),
                countKey, combinationsCount(p, -1));
    }

    private JsonObject getRelatedProducts(Req r) {
        JsonObject p = product(r);
        List<JsonObject> related = new ArrayList<>();
        for (long id : Json.longs(Json.get(p, "related"))) {
            JsonObject other = data.product(id);
            if (other != null) {
                related.add(other);
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject other : r.page(related)) {
            out.add(relatedDto(other, r.baseUrl, "combinations_count"));
        }
        return Json.obj("related_products", out, "related_products_count", related.size());
    }

    private JsonObject searchRelatedProductsToAdd(Req r) {
        JsonObject p = data.product(r.l(0, "product_id", "id"));
        String phrase = r.s("", "search_phrase");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject other : liveProducts()) {
            if (p != null && (other == p || Json.containsLong(Json.a(p, "related"), Json.l(other, "product_id")))) {
                continue;
            }
            if (productMatches(other, phrase)) {
                found.add(other);
            }
        }
        found.sort(Comparator.comparing(o -> data.productName(o).toLowerCase(Locale.ROOT)));
        JsonArray out = new JsonArray();
        for (JsonObject other : r.page(found)) {
            // the app reads this list's count under "combinationsCount" (RelatedProductToAddDto)
            out.add(relatedDto(other, r.baseUrl, "combinationsCount"));
        }
        return Json.obj("products_count", found.size(), "products", out);
    }

    private JsonObject addRelatedProduct(Req r) {
        JsonObject p = product(r);
        JsonObject other = data.product(r.l(0, "related_product_id"));
        if (other == null) {
            throw new ApiError("product_not_found", "Related product not found");
        }
        if (other == p) {
            throw ApiError.incorrect("A product cannot be related to itself");
        }
        JsonArray related = Json.a(p, "related");
        if (!Json.containsLong(related, Json.l(other, "product_id"))) {
            related.add(Json.l(other, "product_id"));
        }
        return Json.obj("related_products_count", related.size());
    }

    private JsonObject deleteRelatedProduct(Req r) {
        JsonObject p = product(r);
        JsonArray related = Json.a(p, "related");
        Json.removeLong(related, r.l(0, "related_product_id"));
        return Json.obj("related_products_count", related.size());
    }

    // ---- categories --------------------------------------------------------------------------------------

    private String categoryPath(long categoryId) {
        List<String> names = new ArrayList<>();
        JsonObject c = Json.find(data.list("categories"), "category_id", categoryId);
        for (int guard = 0; c != null && !Json.b(c, "is_root") && guard < 50; guard++) {
            names.add(0, Json.s(c, "name"));
            c = Json.find(data.list("categories"), "category_id", Json.l(c, "parent_category_id"));
        }
        return String.join(" > ", names);
    }

    private JsonObject getCategoriesToAssign(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : Json.objects(data.list("categories"))) {
            out.add(Json.obj("category_id", Json.l(c, "category_id"), "parent_category_id", Json.l(c, "parent_category_id"),
                    "name", Json.s(c, "name"), "path", categoryPath(Json.l(c, "category_id")),
                    "position", Json.l(c, "position"), "is_root", Json.b(c, "is_root")));
        }
        return Json.obj("categories", out);
    }

    private JsonObject assignedCategories(JsonObject p) {
        JsonArray out = new JsonArray();
        for (long id : Json.longs(Json.get(p, "categories"))) {
            JsonObject c = Json.find(data.list("categories"), "category_id", id);
            if (c != null) {
                out.add(Json.obj("category_id", id, "name", Json.s(c, "name"), "path", categoryPath(id),
                        "is_main", id == Json.l(p, "main_category_id")));
            }
        }
        return Json.obj("categories", out, "categories_count", out.size());
    }

    private JsonObject updateAssignedCategories(Req r) {
        JsonObject p = product(r);
        List<Long> ids = new ArrayList<>();
        long main = 0;
        for (JsonElement e : r.arr("assigned_categories", "categories")) {
            long id = e.isJsonObject() ? Req.of(e.getAsJsonObject(), r).l(0, "category_id", "id") : Json.toLong(e, 0);
            if (Json.find(data.list("categories"), "category_id", id) == null) {
                throw ApiError.incorrect("Unknown category " + id);
            }
            if (!ids.contains(id)) {
                ids.add(id);
            }
            if (e.isJsonObject() && Req.of(e.getAsJsonObject(), r).b(false, "is_main", "main")) {
                main = id;
            }
        }
        p.add("categories", Json.arr(ids));
        p.addProperty("main_category_id", main > 0 ? main : ids.isEmpty() ? 0 : ids.get(0));
        return assignedCategories(p);
    }

    // ---- packs -------------------------------------------------------------------------------------------

    private JsonObject getPackItems(Req r) {
        JsonObject p = product(r);
        return Json.obj("pack_products", packItems(p, r), "pack_products_count", Json.a(p, "pack_items").size());
    }

    private JsonObject searchProductsToAddInPack(Req r) {
        JsonObject pack = data.product(r.l(0, "product_id", "id"));
        long shopId = r.shopId();
        String phrase = r.s("", "search_phrase");
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject p : liveProducts()) {
            if (p == pack || "pack".equals(Json.s(p, "product_type")) || !productMatches(p, phrase)
                    || (shopId > 0 && data.productShop(p, shopId) == null)) {
                continue;
            }
            JsonObject ps = data.productShopOrFirst(p, shopId);
            long itemShop = ps == null ? shopId : Json.l(ps, "shop_id");
            List<JsonObject> combinations = Json.objects(p, "combinations");
            if (combinations.isEmpty()) {
                items.add(packCandidate(p, null, itemShop, r.baseUrl));
            }
            for (JsonObject c : combinations) {
                items.add(packCandidate(p, c, itemShop, r.baseUrl));
            }
        }
        JsonArray out = new JsonArray();
        for (JsonObject item : r.page(items)) {
            out.add(item);
        }
        return Json.obj("products_count", items.size(), "products", out);
    }

    private JsonObject packCandidate(JsonObject p, JsonObject c, long shopId, String baseUrl) {
        long attr = c == null ? 0 : Json.l(c, "combination_id");
        long quantity;
        if (c == null) {
            quantity = data.quantity(p, shopId);
        } else {
            JsonObject cs = Json.find(Json.a(c, "shops"), "shop_id", shopId);
            quantity = cs == null ? 0 : Json.l(cs, "quantity");
        }
        return Json.obj("product_id", Json.l(p, "product_id"), "product_attribute_id", attr,
                "name", data.productName(p) + (c == null ? "" : " - " + data.combinationName(c)),
                "reference", c != null && !Json.s(c, "reference").isEmpty() ? Json.s(c, "reference") : Json.s(p, "reference"),
                "image_url", data.coverUrl(baseUrl, p, shopId), "quantity", quantity,
                "formatted_retail_price", data.money(data.price(p, attr, shopId), data.shopCurrencyId(shopId)));
    }

    private JsonObject addProductToPack(Req r) {
        JsonObject pack = product(r);
        JsonObject item = data.product(r.l(0, "product_item_id"));
        long attr = r.l(0, "product_attribute_id", "product_attribute_item_id");
        if (item == null) {
            throw new ApiError("product_not_found", "Pack item not found");
        }
        if (item == pack || "pack".equals(Json.s(item, "product_type"))) {
            throw ApiError.incorrect("A pack cannot hold itself or another pack");
        }
        if (Json.a(pack, "combinations").size() > 0) {
            throw ApiError.incorrect("A product with combinations cannot be a pack");
        }
        if (attr > 0 && data.combination(item, attr) == null) {
            throw ApiError.incorrect("Unknown combination " + attr);
        }
        long quantity = Math.max(1, r.l(1, "quantity"));
        pack.addProperty("product_type", "pack");
        JsonArray items = Json.a(pack, "pack_items");
        for (JsonObject existing : Json.objects(items)) {
            if (Json.l(existing, "product_item_id") == Json.l(item, "product_id")
                    && Json.l(existing, "product_attribute_item_id") == attr) {
                existing.addProperty("quantity", Json.l(existing, "quantity") + quantity);
                return Json.obj("pack_products_count", items.size());
            }
        }
        items.add(Json.obj("product_item_id", Json.l(item, "product_id"), "product_attribute_item_id", attr,
                "quantity", quantity));
        return Json.obj("pack_products_count", items.size());
    }

    private JsonObject deleteProductFromPack(Req r) {
        JsonObject pack = product(r);
        long itemId = r.l(0, "product_item_id");
        long attr = r.l(0, "product_attribute_id", "product_attribute_item_id");
        JsonArray items = Json.a(pack, "pack_items");
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonObject existing = items.get(i).getAsJsonObject();
            if (Json.l(existing, "product_item_id") == itemId && Json.l(existing, "product_attribute_item_id") == attr) {
                items.remove(i);
            }
        }
        return Json.obj("pack_products_count", items.size());
    }
}
