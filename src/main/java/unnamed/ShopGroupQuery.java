/*
 * Runs one of two database reads for a connection id, chosen by switchIndex: case 0 loads the shop
 * groups and case 1 loads the shops, both through the host repository's database.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShopGroupQuery extends Lambda implements Function0 {
    public final int switchIndex;
    public final Object host;
    public final Object key;

    public ShopGroupQuery(int switchIndex, Object host, Object key) {
        super(0);
        this.switchIndex = switchIndex;
        this.host = host;
        this.key = key;
    }

    @Override
    public final Object invoke() {
        // Each case casts host to ShopGroupRepository and key to String, so any other types fail
        // here.
        switch (this.switchIndex) {

            case 0: {
                return ((ShopGroupRepository) this.host).database.getShopGroupDao().findByConnectionId((String) this.key);
            }

            case 1: {
                return ((ShopGroupRepository)this.host).database.getShopDao().getShopsByConnection((String)this.key);
            }

            default: {
                throw null;
            }
        }
    }
}
