/*
 * When called, builds a DeleteProductCombinationRequest from the stored id and parentId, using -1
 * when parentId is null; for example, (7, null) gives (7, -1).
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ShopIdentifierCallable implements Callable {
    public final long id;
    public final Long parentId;

    public ShopIdentifierCallable(long id, Long parentId) {
        this.id = id;
        this.parentId = parentId;
    }

    @Override
    public final Object call() {
        long id = this.id;
        Long parentId = this.parentId;
        return new DeleteProductCombinationRequest(id, parentId == null ? -1L : parentId.longValue());
    }
}
