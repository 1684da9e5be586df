package unnamed;

import android.content.Context;

import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToLanguage;
import com.melvirix.databaseSchema.entities.DbProductQuantitySettingsToShop;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQuantitySettingsMapper {
    public final Context context;
    public final DatabaseMediator databaseMediator;
    public final RestCallWithTokenRetry restClientMediator;

    /**
     * All three dependencies must be non-null. Both mapping helpers are static and use none of
     * them.
     */
    public ProductQuantitySettingsMapper(Context context, RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.context = context;
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Copies only the non-null fields of data onto shopSettings, changing and returning that same
     * instance. Null fields keep their old values.
     */
    public static final DbProductQuantitySettingsToShop applyShopSettings(DbProductQuantitySettingsToShop shopSettings, QuantityItem data) {
        Number priority = data.getPackStockType();
        if (priority != null) {
            // Numbers are narrowed with intValue, so a Double 2.7 is stored as 2.
            shopSettings.packStockType = priority.intValue();
        }
        Number minimumQuantityRequired = data.getMinQuantityForSale();
        if (minimumQuantityRequired != null) {
            shopSettings.minQuantityForSale = minimumQuantityRequired.intValue();
        }
        String location = data.getStockLocation();
        if (location != null) {
            Intrinsics.checkNotNullParameter(location, "<set-?>");
            shopSettings.stockLocation = location;
        }
        Number lowStockThreshold = data.getLowStockLevel();
        if (lowStockThreshold != null) {
            shopSettings.lowStockLevel = lowStockThreshold.intValue();
        }
        Boolean orderOutOfStock = data.getLowStockAlert();
        if (orderOutOfStock != null) {
            shopSettings.lowStockAlert = orderOutOfStock;
        }
        Number outOfStockThreshold = data.getOutOfStock();
        if (outOfStockThreshold != null) {
            shopSettings.outOfStock = outOfStockThreshold.intValue();
        }
        Number weight = data.getAvailableDate();
        if (weight != null) {
            // weight uses longValue, so a fractional weight such as 1.5 is stored as 1.
            shopSettings.availabilityDate = weight.longValue();
        }
        Number quantity = data.getQuantity();
        if (quantity != null) {
            shopSettings.quantity = quantity.intValue();
        }
        return shopSettings;
    }

    /**
     * Same partial-update rule as applyShopSettings: only non-null labels overwrite, and the
     * passed object is changed and returned.
     */
    public static final DbProductQuantitySettingsToLanguage applyLanguageSettings(DbProductQuantitySettingsToLanguage languageSettings, ProductQuantitySettingsLanguageValuesDto data) {
        String labelInStock = data.getLabelInStock();
        if (labelInStock != null) {
            Intrinsics.checkNotNullParameter(labelInStock, "<set-?>");
            languageSettings.labelInStock = labelInStock;
        }
        String labelOutOfStock = data.getLabelOutOfStock();
        if (labelOutOfStock != null) {
            Intrinsics.checkNotNullParameter(labelOutOfStock, "<set-?>");
            languageSettings.labelOutOfStock = labelOutOfStock;
        }
        return languageSettings;
    }
}
