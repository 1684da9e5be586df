package unnamed;

import io.reactivex.functions.Function;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pairs the connection set with the shop id the categories are chosen for (ViewModelMapper2's map step).
 */
public final class CategorySelectAction implements Function {
    public final ConnectionSet set;

    public CategorySelectAction(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object shopId) {
        Intrinsics.checkNotNullParameter(shopId, "shopId");
        return new Pair<>(set, shopId);
    }
}
