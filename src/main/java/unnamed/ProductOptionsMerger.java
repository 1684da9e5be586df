package unnamed;

import com.melvirix.databaseSchema.entities.DbProductOptionsToShop;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOptionsMerger {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    /**
     * Copies only the fields the option sets onto the given row and leaves the rest unchanged. It
     * mutates the same instance and returns it. For example, an option with only showPrice=false
     * changes just showPrice.
     */
    public static final DbProductOptionsToShop applyOptionsUpdate(DbProductOptionsToShop dbProductOptionsToShop, ProductOption productOption) {
        String visibility = productOption.getVisibility();
        if (visibility != null) {
            // A null row fails with NullPointerException as soon as any field is written. If the
            // option sets nothing, the row is returned as passed, even when null.
            Objects.requireNonNull(dbProductOptionsToShop);
            Intrinsics.checkNotNullParameter(visibility, "<set-?>");
            dbProductOptionsToShop.visibility = visibility;
        }
        Boolean availableForOrder = productOption.getAvailableForOrder();
        if (availableForOrder != null) {
            dbProductOptionsToShop.availableForOrder = availableForOrder.booleanValue();
        }
        Boolean showPrice = productOption.getShowPrice();
        if (showPrice != null) {
            dbProductOptionsToShop.showPrice = showPrice.booleanValue();
        }
        Boolean onlineOnly = productOption.getOnlineOnly();
        if (onlineOnly != null) {
            dbProductOptionsToShop.onlineOnly = onlineOnly.booleanValue();
        }
        String condition = productOption.getCondition();
        if (condition != null) {
            Objects.requireNonNull(dbProductOptionsToShop);
            Intrinsics.checkNotNullParameter(condition, "<set-?>");
            dbProductOptionsToShop.condition = condition;
        }
        Boolean showCondition = productOption.getShowCondition();
        if (showCondition != null) {
            dbProductOptionsToShop.showCondition = showCondition.booleanValue();
        }
        return dbProductOptionsToShop;
    }

    public ProductOptionsMerger(RestCallWithTokenRetry restCallWithTokenRetry, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restCallWithTokenRetry, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restCallWithTokenRetry;
        this.databaseMediator = databaseMediator;
    }
}
