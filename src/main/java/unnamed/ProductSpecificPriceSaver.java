/*
 * Saves one product specific price from a DTO into the local database, either by inserting a new
 * row or by merging into an existing one. run looks up the row by connection id and specific price
 * id. When no row exists it builds a full DbProductSpecificPrice and fills every field the DTO
 * leaves null with a default. When a row exists it overwrites only the fields the DTO supplies.
 * After either branch, if a quantity threshold was given, it updates the product pricing settings
 * status for that product and group.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductSpecificPrice;
import com.melvirix.databaseSchema.types.product.specificPriceReductionType.ProductSpecificPriceReductionType;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSpecificPriceSaver implements Runnable {
    public final AppDatabase database;
    public final ProductSpecificPriceSaveDto dto;
    public final String connectionId;
    public final Integer quantityThreshold;
    public final Long groupId;

    public ProductSpecificPriceSaver(AppDatabase appDatabase, String connectionId, ProductSpecificPriceSaveDto productSpecificPriceDto, Integer quantityThreshold, Long groupId) {
        this.database = appDatabase;
        this.connectionId = connectionId;
        this.dto = productSpecificPriceDto;
        this.quantityThreshold = quantityThreshold;
        this.groupId = groupId;
    }

    @Override
    public final void run() {
        AppDatabase appDatabase = this.database;
        String connectionId = this.connectionId;
        ProductSpecificPriceSaveDto productSpecificPriceDto = this.dto;
        Integer quantityThreshold = this.quantityThreshold;
        Long groupId = this.groupId;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(productSpecificPriceDto, "$dto");
        ProductSpecificPriceDao priceDao = appDatabase.getProductSpecificPriceDao();
        // The specific price id is required: if it is null, checkNotNull throws before any lookup,
        // so callers must set it before this runs.
        Long specificPriceId = productSpecificPriceDto.getSpecificPriceId();
        Intrinsics.checkNotNull(specificPriceId);
        DbProductSpecificPrice existingPrice = priceDao.findBySpecificPriceId(connectionId, specificPriceId);
        // No row means insert. A row already stored under this id on this connection is updated
        // instead, so running twice with the same DTO updates the row the first run inserted.
        if (existingPrice == null) {
            ProductSpecificPriceDao dao = appDatabase.getProductSpecificPriceDao();
            long productId = productSpecificPriceDto.getProductId();
            Long specificPriceIdValue = productSpecificPriceDto.getSpecificPriceId();
            Intrinsics.checkNotNull(specificPriceIdValue);
            long id = specificPriceIdValue;
            Long shopIdValue = productSpecificPriceDto.getShopId();
            // Absent numeric ids become 0; for example, a DTO without a shop id stores shopId 0,
            // and the same applies to the currency, country, group, customer and combination ids.
            long shopId = shopIdValue == null ? 0L : shopIdValue.longValue();
            Long currencyIdValue = productSpecificPriceDto.getCurrencyId();
            long currencyId = currencyIdValue == null ? 0L : currencyIdValue.longValue();
            Long countryIdValue = productSpecificPriceDto.getCountryId();
            long countryId = countryIdValue == null ? 0L : countryIdValue.longValue();
            Long groupIdValue = productSpecificPriceDto.getGroupId();
            long priceGroupId = groupIdValue == null ? 0L : groupIdValue.longValue();
            Long customerIdValue = productSpecificPriceDto.getCustomerId();
            long customerId = customerIdValue == null ? 0L : customerIdValue.longValue();
            String customerFirstName = productSpecificPriceDto.customerFirstName;
            String customerLastName = productSpecificPriceDto.customerLastName;
            String customerEmail = productSpecificPriceDto.customerEmail;
            Long combinationIdValue = productSpecificPriceDto.getCombinationId();
            long combinationId = combinationIdValue == null ? 0L : combinationIdValue.longValue();
            Float priceValue = productSpecificPriceDto.getPrice();
            float reduction = 0.0F;
            float price = priceValue == null ? 0.0F : priceValue.floatValue();
            Integer fromQuantityValue = productSpecificPriceDto.getFromQuantity();
            // A missing quantity defaults to 1, not 0 as the id fields do.
            int fromQuantity = fromQuantityValue == null ? 1 : fromQuantityValue.intValue();
            Float reductionValue = productSpecificPriceDto.getReduction();
            if (reductionValue != null) {
                reduction = reductionValue;
            }
            String formattedReduction = productSpecificPriceDto.formattedReduction;
            Boolean taxIncludedValue = productSpecificPriceDto.getTaxIncluded();
            // Tax inclusion defaults to true when the DTO leaves it null.
            boolean taxIncluded = taxIncludedValue == null ? true : taxIncludedValue.booleanValue();
            ProductSpecificPriceReductionType reductionType;
            // A null reduction type falls back to AMOUNT; any other string is converted through
            // the companion's fromValue.
            if (productSpecificPriceDto.getReductionType() == null) {
                reductionType = ProductSpecificPriceReductionType.AMOUNT;
            } else {
                ProductSpecificPriceReductionType.ProductSpecificPriceReductionTypeCompanion companion = ProductSpecificPriceReductionType.Companion;
                String reductionTypeValue = productSpecificPriceDto.getReductionType();
                Intrinsics.checkNotNull(reductionTypeValue);
                reductionType = companion.fromValue(reductionTypeValue);
            }
            Long availableFrom = productSpecificPriceDto.getAvailableFrom();
            Long availableTo = productSpecificPriceDto.getAvailableTo();
            // The entity is built by position, so this argument order must follow the
            // DbProductSpecificPrice constructor; availableFrom and availableTo are passed as
            // received and may be null.
            dao.insertAndReturnId(new DbProductSpecificPrice(connectionId, productId, id, shopId, currencyId, countryId, priceGroupId, customerId,
                    customerFirstName, customerLastName, customerEmail, combinationId, price, fromQuantity, reduction,
                    formattedReduction, taxIncluded, reductionType, availableFrom, availableTo, 0L, 1048576));
        } else {
            // Merge path: each nullable DTO field replaces the stored value only when it is
            // non-null. A DTO that sets only price changes only price and keeps, for example, the
            // stored shopId.
            ProductSpecificPriceDao dao = appDatabase.getProductSpecificPriceDao();
            Long shopId = productSpecificPriceDto.getShopId();
            if (shopId != null) {
                existingPrice.shopId = shopId.longValue();
            }
            Long currencyId = productSpecificPriceDto.getCurrencyId();
            if (currencyId != null) {
                existingPrice.currencyId = currencyId.longValue();
            }
            Long countryId = productSpecificPriceDto.getCountryId();
            if (countryId != null) {
                existingPrice.countryId = countryId.longValue();
            }
            Long priceGroupId = productSpecificPriceDto.getGroupId();
            if (priceGroupId != null) {
                existingPrice.groupId = priceGroupId.longValue();
            }
            Long customerId = productSpecificPriceDto.getCustomerId();
            if (customerId != null) {
                existingPrice.customerId = customerId.longValue();
            }
            Long combinationId = productSpecificPriceDto.getCombinationId();
            if (combinationId != null) {
                existingPrice.combinationId = combinationId.longValue();
            }
            Float price = productSpecificPriceDto.getPrice();
            if (price != null) {
                existingPrice.price = price.floatValue();
            }
            Integer fromQuantity = productSpecificPriceDto.getFromQuantity();
            if (fromQuantity != null) {
                existingPrice.fromQuantity = fromQuantity.intValue();
            }
            Float reduction = productSpecificPriceDto.getReduction();
            if (reduction != null) {
                existingPrice.reduction = reduction.floatValue();
            }
            Boolean taxIncluded = productSpecificPriceDto.getTaxIncluded();
            if (taxIncluded != null) {
                existingPrice.taxIncluded = taxIncluded;
            }
            String reductionTypeValue = productSpecificPriceDto.getReductionType();
            if (reductionTypeValue != null) {
                // Converted only when present, whereas the insert path falls back to AMOUNT when
                // the type is missing.
                ProductSpecificPriceReductionType reductionType = ProductSpecificPriceReductionType.Companion.fromValue(reductionTypeValue);
                Intrinsics.checkNotNullParameter(reductionType, "<set-?>");
                existingPrice.reductionType = reductionType;
            }
            Long availableFrom = productSpecificPriceDto.getAvailableFrom();
            if (availableFrom != null) {
                existingPrice.availableFrom = availableFrom.longValue();
            }
            Long availableTo = productSpecificPriceDto.getAvailableTo();
            if (availableTo != null) {
                existingPrice.availableTo = availableTo.longValue();
            }
            String customerFirstName = productSpecificPriceDto.customerFirstName;
            if (customerFirstName != null) {
                existingPrice.customerFirstName = customerFirstName;
            }
            String customerLastName = productSpecificPriceDto.customerLastName;
            if (customerLastName != null) {
                existingPrice.customerLastName = customerLastName;
            }
            String customerEmail = productSpecificPriceDto.customerEmail;
            if (customerEmail != null) {
                existingPrice.customerEmail = customerEmail;
            }
            // Unlike every other field in this branch, formattedReduction is copied without a null
            // check, and a null value throws before updateEntity runs.
            String formattedReduction = productSpecificPriceDto.formattedReduction;
            Intrinsics.checkNotNullParameter(formattedReduction, "<set-?>");
            existingPrice.formattedReduction = formattedReduction;
            dao.updateEntity(existingPrice);
        }
        // Runs after both branches, but only when a threshold was passed; a null groupId is sent
        // as 0.
        if (quantityThreshold != null) {
            quantityThreshold.intValue();
            appDatabase.productPricingSettingsToShopDao().updateSettingsStatus(connectionId, groupId == null ? 0L : groupId.longValue(), productSpecificPriceDto.getProductId(), quantityThreshold);
        }
    }
}
