/*
 * When called, builds an AddRelatedProductRequest that pairs the stored item id with the product
 * id of the stored related product.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class CreateItemResultCallable implements Callable {

    public final long itemId;

    public final SearchRelatedProductInList item;

    public CreateItemResultCallable(long itemId, SearchRelatedProductInList item) {
        this.itemId = itemId;
        this.item = item;
    }

    @Override
    public final Object call() {
        SearchRelatedProductInList item = this.item;
        // Throws on a null item before any request is created.
        Intrinsics.checkNotNullParameter(item, "$item");
        return new AddRelatedProductRequest(this.itemId, item.productId);
    }
}
