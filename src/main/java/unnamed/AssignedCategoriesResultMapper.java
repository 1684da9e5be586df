package unnamed;

import io.reactivex.functions.Function;
import kotlin.Triple;

/**
 * The assigned categories' answer of the shop, with the connection set and the shop it is for (CategorySaveMapper),
 * for the step that stores it.
 */
public final class AssignedCategoriesResultMapper implements Function {
    public final ConnectionSet set;
    public final Long shopId;

    public AssignedCategoriesResultMapper(ConnectionSet set, Long shopId) {
        this.set = set;
        this.shopId = shopId;
    }

    @Override
    public final Object apply(Object data) {
        return new Triple<>(set, shopId, data);
    }
}
