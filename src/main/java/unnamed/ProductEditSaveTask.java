/*
 * Copies the edited fields of one product from a transfer object into the locally stored edit
 * tables of one connection. It updates the main edit row, then per-language rows, then per-shop
 * rows and their carrier links, inserts image rows per shop and language, and deletes listed
 * images. When keepRecord is false it finally updates the product's state. Stored rows are updated
 * only if they already exist, while carrier links are replaced and image rows are inserted. Every
 * lookup is keyed by the connection id and the data's product id, which must not be null.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCarrier;
import com.melvirix.databaseSchema.entities.DbProductEdit;
import com.melvirix.databaseSchema.entities.DbProductEditImageLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditImageToShop;
import com.melvirix.databaseSchema.entities.DbProductEditLanguageValues;
import com.melvirix.databaseSchema.entities.DbProductEditToShop;
import com.melvirix.databaseSchema.types.product.productType.ProductType;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductEditSaveTask implements Runnable {

    public final AppDatabase database;

    public final String connectionId;

    public final ProductBasicDto data;

    /**
     * When false, the run ends by updating the product's state for the data's id; when true, that
     * step is skipped.
     */
    public final boolean keepRecord;

    /**
     * Used only in the language-value lookup, alongside the data's own id.
     */
    public final long productId;

    public ProductEditSaveTask(AppDatabase appDatabase, String connectionId, ProductBasicDto productBasicDto, boolean keepRecord, long productId) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.data = productBasicDto;
        this.keepRecord = keepRecord;
        this.productId = productId;
    }

    // Copies the values present in the data onto the stored edit records.
    @Override
    public final void run() {
        // Fields are copied into locals; the checks below reject a null database, connection id or
        // data with an exception before any row is touched.
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        ProductBasicDto productBasicDto = this.data;
        boolean keepRecord = this.keepRecord;
        long productId = this.productId;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(productBasicDto, "$data");
        Long id = productBasicDto.getId();
        // checkNotNull throws when the data has no id, so nothing is read or written for such
        // data.
        Intrinsics.checkNotNull(id);
        DbProductEdit dbProductEdit = appDatabase.getProductEditDao().findByProduct(connectionId, id);
        // A missing edit row skips only these main field updates; the language, shop, image and
        // state steps below still run.
        if (dbProductEdit != null) {
            ProductEditDao productEditDao = appDatabase.getProductEditDao();
            // Each field is copied only when the data carries a value, so a null keeps the stored
            // value; for example, a width of 2.5 with a null height sets width to 2.5f and leaves
            // height unchanged.
            String type = productBasicDto.getProductType();
            if (type != null) {
                // The raw type string is converted through the ProductType companion lookup before
                // it is stored.
                ProductType productType = ProductType.Companion.fromValue(type);
                Intrinsics.checkNotNullParameter(productType, "<set-?>");
                dbProductEdit.productType = productType;
            }
            String reference = productBasicDto.getReference();
            if (reference != null) {
                Intrinsics.checkNotNullParameter(reference, "<set-?>");
                dbProductEdit.reference = reference;
            }
            Number manufacturerId = productBasicDto.getManufacturerId();
            dbProductEdit.manufacturerId = manufacturerId != null ? manufacturerId.longValue() : dbProductEdit.manufacturerId;
            Number width = productBasicDto.getWidth();
            dbProductEdit.width = width != null ? width.floatValue() : dbProductEdit.width;
            Number height = productBasicDto.getHeight();
            dbProductEdit.height = height != null ? height.floatValue() : dbProductEdit.height;
            Number depth = productBasicDto.getDepth();
            dbProductEdit.depth = depth != null ? depth.floatValue() : dbProductEdit.depth;
            Number weight = productBasicDto.getWeight();
            dbProductEdit.weight = weight != null ? weight.floatValue() : dbProductEdit.weight;
            Number deliveryTime = productBasicDto.getDeliveryTime();
            // Numbers are narrowed to the column type, so a delivery time sent as 3.9 is stored as
            // 3 by intValue.
            dbProductEdit.deliveryTime = deliveryTime != null ? deliveryTime.intValue() : dbProductEdit.deliveryTime;
            Number manufacturerId2 = productBasicDto.getManufacturerId();
            dbProductEdit.manufacturerId = manufacturerId2 != null ? manufacturerId2.longValue() : dbProductEdit.manufacturerId;
            // The whole row is written back in one update after all fields are set.
            productEditDao.update(dbProductEdit);
        }
        // Language rows are matched by connection, the task's productId, the language id and the
        // data's id; a language with no stored row is skipped, not created.
        Iterable<ProductBasicLanguageValuesDto> languageValues = productBasicDto.getLanguageValues();
        if (languageValues != null) {
            for (ProductBasicLanguageValuesDto productBasicLanguageValuesDto : languageValues) {
                long languageId = productBasicLanguageValuesDto.getLanguageId();
                Long currentId = productBasicDto.getId();
                Intrinsics.checkNotNull(currentId);
                DbProductEditLanguageValues findLanguageValues = appDatabase.getProductEditLanguageValuesDao().findLanguageValues(connectionId, productId, languageId, currentId);
                if (findLanguageValues != null) {
                    EntityDao2 languageValuesDao = appDatabase.getProductEditLanguageValuesDao();
                    String productName = productBasicLanguageValuesDto.getProductName();
                    if (productName != null) {
                        Intrinsics.checkNotNullParameter(productName, "<set-?>");
                        findLanguageValues.productName = productName;
                    }
                    String linkRewrite = productBasicLanguageValuesDto.getLinkRewrite();
                    if (linkRewrite != null) {
                        Intrinsics.checkNotNullParameter(linkRewrite, "<set-?>");
                        findLanguageValues.linkRewrite = linkRewrite;
                    }
                    String metaTitle = productBasicLanguageValuesDto.getMetaTitle();
                    if (metaTitle != null) {
                        Intrinsics.checkNotNullParameter(metaTitle, "<set-?>");
                        findLanguageValues.metaTitle = metaTitle;
                    }
                    String metaDescription = productBasicLanguageValuesDto.getMetaDescription();
                    if (metaDescription != null) {
                        Intrinsics.checkNotNullParameter(metaDescription, "<set-?>");
                        findLanguageValues.metaDescription = metaDescription;
                    }
                    // The delivery texts use a fallback-then-assign pattern instead of a guarded
                    // set, with the same effect: null keeps the stored text.
                    String deliveryInStock = productBasicLanguageValuesDto.getDeliveryInStock();
                    if (deliveryInStock == null) {
                        deliveryInStock = findLanguageValues.deliveryInStock;
                    }
                    findLanguageValues.deliveryInStock = deliveryInStock;
                    String deliveryOutOfStock = productBasicLanguageValuesDto.getDeliveryOutOfStock();
                    if (deliveryOutOfStock == null) {
                        deliveryOutOfStock = findLanguageValues.deliveryOutOfStock;
                    }
                    findLanguageValues.deliveryOutOfStock = deliveryOutOfStock;
                    // Each matched language row is written separately inside the loop.
                    languageValuesDao.update(findLanguageValues);
                }
            }
        }
        Iterable<DeliveryTimeOption> shopOptions = productBasicDto.getDeliveryTimeOptions();
        if (shopOptions != null) {
            for (DeliveryTimeOption deliveryTimeOption : shopOptions) {
                Long currentId = productBasicDto.getId();
                Intrinsics.checkNotNull(currentId);
                // Shop rows are found by connection, shop id and the data's id; with no stored
                // row, the status, quantity, price and shipping cost updates are skipped for that
                // shop.
                DbProductEditToShop toShop = appDatabase.getProductEditToShopDao().findByKey(connectionId, deliveryTimeOption.getShopId(), currentId);
                if (toShop != null) {
                    ProductEditToShopDao toShopDao = appDatabase.getProductEditToShopDao();
                    Boolean status = deliveryTimeOption.getStatus();
                    Boolean valueOf = status != null ? Boolean.valueOf(status.booleanValue()) : null;
                    // A null status leaves the stored flag unchanged.
                    if (valueOf != null) {
                        toShop.status = valueOf.booleanValue();
                    }
                    Number quantity = deliveryTimeOption.getQuantity();
                    toShop.quantity = quantity != null ? quantity.intValue() : toShop.quantity;
                    Number price = deliveryTimeOption.getPrice();
                    toShop.price = price != null ? price.floatValue() : toShop.price;
                    Number additionalShippingCost = deliveryTimeOption.getAdditionalShippingCost();
                    toShop.additionalShippingCost = additionalShippingCost != null ? additionalShippingCost.floatValue() : toShop.additionalShippingCost;
                    toShopDao.update(toShop);
                }
                // Carrier handling runs even when no shop row was found. A non-null list replaces
                // all links for this connection, shop and product, so an empty list removes every
                // link, while a null list keeps them.
                Iterable<Long> carrierIds = deliveryTimeOption.getCarrierIds();
                if (carrierIds != null) {
                    CarrierDaoBase carrierDao = appDatabase.getCarrierDaoBase();
                    long shopId = deliveryTimeOption.getShopId();
                    Long carrierProductId = productBasicDto.getId();
                    Intrinsics.checkNotNull(carrierProductId);
                    carrierDao.deleteByConnectionShopProduct(connectionId, shopId, carrierProductId);
                    // Initial capacity is the list size when the iterable is a collection,
                    // otherwise ten.
                    ArrayList<DbProductCarrier> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(carrierIds, 10));
                    for (Number carrierId : carrierIds) {
                        long carrierIdValue = carrierId.longValue();
                        Long itemProductId = productBasicDto.getId();
                        Intrinsics.checkNotNull(itemProductId);
                        arrayList.add(new DbProductCarrier(connectionId, itemProductId, deliveryTimeOption.getShopId(), carrierIdValue, 0L, 16));
                    }
                    carrierDao.insertCarriers(arrayList);
                }
            }
        }
        // Image changes are inserted without matching existing rows: one row per image and shop,
        // and one per image and language, each keyed by the image id.
        Iterable<ChangedProductImageDto> changedImages = productBasicDto.getImageChanges();
        if (changedImages != null) {
            for (ChangedProductImageDto changedProductImageDto : changedImages) {
                Iterable<ImageShopDto> shops = changedProductImageDto.getShops();
                if (shops != null) {
                    for (ImageShopDto imageShopDto : shops) {
                        ProductEditImageToShopDao imageToShopDao = appDatabase.getProductEditImageToShopDao();
                        Long currentId = productBasicDto.getId();
                        Intrinsics.checkNotNull(currentId);
                        imageToShopDao.insertAndReturnId(new DbProductEditImageToShop(connectionId, currentId, changedProductImageDto.getImageId(), imageShopDto.getShopId(), imageShopDto.getCover(), 0L, 32));
                    }
                }
                Iterable<ImageLanguageDto> languages = changedProductImageDto.getLanguages();
                if (languages != null) {
                    for (ImageLanguageDto imageLanguageDto : languages) {
                        EntityDao2 imageLanguageValuesDao = appDatabase.getProductImageLanguageDao();
                        Long currentId = productBasicDto.getId();
                        Intrinsics.checkNotNull(currentId);
                        imageLanguageValuesDao.insert(new DbProductEditImageLanguageValues(connectionId, currentId, changedProductImageDto.getImageId(), imageLanguageDto.getLanguageId(), imageLanguageDto.getCaption(), 0L, 32));
                    }
                }
            }
        }
        // Listed image ids are deleted for this connection in one call; a null list deletes
        // nothing.
        List<Long> imageIds = productBasicDto.getImageIds();
        if (imageIds != null) {
            appDatabase.getProductEditImageDao().deleteImages(connectionId, imageIds);
        }
        // Runs last, after all edit rows are written, and only when keepRecord is false.
        if (!keepRecord) {
            Number recordId = productBasicDto.getId();
            if (recordId != null) {
                appDatabase.productDao().updateProductState(connectionId, recordId.longValue());
            }
        }
    }
}
