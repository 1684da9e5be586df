package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;

public final class ShopIdPropertyReference
        extends ReflectedField2 {
    public static final ShopIdPropertyReference INSTANCE = new ShopIdPropertyReference();

    @Override
    public Object get(Object object) {
        return ((DbShop) object).shopId;
    }

    public ShopIdPropertyReference() {
        // The getter signature "getShopId()J" means shopId is read as a long.
        super(DbShop.class, "shopId", "getShopId()J", 0);
    }
}
