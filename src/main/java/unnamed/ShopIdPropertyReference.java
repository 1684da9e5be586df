/*
 * Kotlin property reference to DbShop.shopId, shared as a single INSTANCE.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.jvm.internal.PropertyReference1Impl;

public final class ShopIdPropertyReference
        extends PropertyReference1Impl {
    public static final ShopIdPropertyReference INSTANCE = new ShopIdPropertyReference();

    @Override
    public Object get(Object object) {
        // The argument is cast to DbShop and the shopId it returns is boxed.
        return ((DbShop) object).shopId;
    }

    public ShopIdPropertyReference() {
        // The owner class, the property name and the getter signature are given to the base class
        // for reflection.
        super(DbShop.class, "shopId", "getShopId()J", 0);
    }
}
