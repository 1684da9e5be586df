/*
 * Rx mapping function that combines the captured ConnectionSet and shop id with an incoming
 * ComponentResult into a Triple, in the order set, shop id, result.
 */
package unnamed;

import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;

public final class ShopSetMapper2 implements Function {

    public final ConnectionSet set;
    public final Long shopId;

    public ShopSetMapper2(ConnectionSet set, Long shopId) {

        this.set = set;
        this.shopId = shopId;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet connectionSet = this.set;
        Long shopId = this.shopId;
        ComponentResult serverResponse = (ComponentResult) obj;

        // A null set, shop id or incoming result throws here instead of producing a Triple that
        // contains nulls.
        Intrinsics.checkNotNullParameter(connectionSet, "$set");
        Intrinsics.checkNotNullParameter(shopId, "$shopId");
        Intrinsics.checkNotNullParameter(serverResponse, "data");
        return new Triple<>(connectionSet, shopId, serverResponse);
    }
}
