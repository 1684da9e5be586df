package unnamed;

import kotlin.Pair;
import io.reactivex.functions.Function;

/**
 * ShopCategoriesLoader's map: the shop's loaded categories paired with the shop id they were loaded for
 * (shopId to categories), which the categories save step takes apart.
 */
public final class ShopIdAttacher implements Function {
    public final Long shopId;

    public ShopIdAttacher(Long shopId) {
        this.shopId = shopId;
    }

    @Override
    public final Object apply(Object categories) {
        return new Pair<>(this.shopId, categories);
    }
}
