/*
 * Stateless mapper that takes a BundleWrapper whose first element is a DbShop and returns that
 * shop's shopId.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.jvm.internal.Intrinsics;

public final class ShopNameMapper implements ThrowingFunction {
    public static final ShopNameMapper INSTANCE = new ShopNameMapper();

    public final Object apply( Object obj ){
        BundleWrapper dstr$shop = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(dstr$shop, "$dstr$shop");
        DbShop shop = (DbShop) dstr$shop.first;
        // A null shop fails here rather than producing a null id.
        Intrinsics.checkNotNull(shop);
        return shop.shopId;
    }
}
