/*
 * Kotlin one-argument function, shared as INSTANCE, that casts its argument to DbShop and returns
 * shopId; any other argument type throws ClassCastException.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbShop;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShopIdMapper2 extends Lambda implements Function1 {
    public static final ShopIdMapper2 INSTANCE = new ShopIdMapper2();

    @Override
    public Object invoke(Object dbShop) {
        DbShop shop = (DbShop) dbShop;
        return shop.shopId;
    }

    public ShopIdMapper2() {
        super(1);
    }
}
