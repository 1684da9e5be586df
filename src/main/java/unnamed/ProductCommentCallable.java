/*
 * A deferred builder that captures an owner id, a shop id and a comment at construction. Only when
 * call() runs does it create a ForwardCustomerThreadRequest from them.
 */
package unnamed;

import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCommentCallable implements Callable {
    public final long ownerId;
    public final long shopId;
    public final String comment;

    @Override
    public final Object call() {
        long ownerEmployeeId = this.ownerId;
        long shopId = this.shopId;
        String comment = this.comment;
        // A null comment is rejected at call time, not at construction.
        Intrinsics.checkNotNullParameter(comment, "$comment");
        return new ForwardCustomerThreadRequest(ownerEmployeeId, shopId, comment);
    }

    public ProductCommentCallable(long ownerId, long shopId, String comment) {
        this.ownerId = ownerId;
        this.shopId = shopId;
        this.comment = comment;
    }
}
