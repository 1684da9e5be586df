/*
 * Pulls the selected order status ids out of the state part (third) of a connection set.
 * SelectedOrderStatusesMapper applies it once the connection check has passed.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class SelectedOrderStatusIdsMapper implements ThrowingFunction {
    /**
     * Stateless, so one shared instance serves every caller.
     */
    public static final SelectedOrderStatusIdsMapper INSTANCE = new SelectedOrderStatusIdsMapper();

    @Override
    public final Object apply(Object object) {
        ConnectionSet pair = (ConnectionSet)object;
        // A null set passes the cast but fails here.
        Intrinsics.checkNotNullParameter(pair, "");
        return ((DbConnectionState)pair.third).selectedOrderStatusesIds;
    }
}
