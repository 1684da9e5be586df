/*
 * Reactive mapping step that pairs each emitted list with the connection set given at construction
 * and returns the two as a ValuePair. A null set or list fails the Kotlin null checks with an
 * exception.
 */
package unnamed;

import io.reactivex.functions.Function;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListWrapMapper implements Function {

    public final ConnectionSet connectionHolder;

    public ListWrapMapper(ConnectionSet connectionHolder) {
        this.connectionHolder = connectionHolder;
    }

    @Override
    public final Object apply(Object o) {
        ConnectionSet holder = this.connectionHolder;
        List it = (List) o;
        Intrinsics.checkNotNullParameter(holder, "");
        Intrinsics.checkNotNullParameter(it, "");
        return new ValuePair<>(holder, it);
    }
}
