package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionStateMapper2 implements ThrowingFunction {
    public static final ConnectionStateMapper2 INSTANCE = new ConnectionStateMapper2();

    @Override
    public final Object apply(Object object) {
        ConnectionSet pair = (ConnectionSet)object;
        Intrinsics.checkNotNullParameter(pair, "");
        return ((DbConnectionState)pair.third).selectedOrderStatusesIds;
    }
}
