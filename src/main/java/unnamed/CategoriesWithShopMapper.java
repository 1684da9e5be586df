/*
 * Combines the connection set and shop id captured at construction with the category list it
 * receives into a kotlin Triple, in the order (set, shopId, categories).
 */
package unnamed;

import java.util.List;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class CategoriesWithShopMapper implements ThrowingFunction {

    public CategoriesWithShopMapper(ConnectionSet set, Long shopId) {
        this.set = set;
        this.shopId = shopId;
    }

    @Override
    public final Object apply(Object object) {
        ConnectionSet set = this.set;
        Long shopId = this.shopId;
        List categories = (List) object;
        // Each check throws at this point on null, so a null shop id or category list fails here
        // and not in code that later reads the Triple.
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(shopId, "$shopId");
        Intrinsics.checkNotNullParameter(categories, "categories");
        return new Triple<>(set, shopId, categories);
    }

    public final ConnectionSet set;
    public final Long shopId;
}
