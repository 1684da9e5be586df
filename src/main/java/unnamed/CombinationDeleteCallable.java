/*
 * Callable that runs a ConnectionUpdateTransaction for the captured shop, connection, product,
 * quantity and language values inside one runInTransaction on the given database. It returns Unit
 * so Kotlin callers get a unit result.
 */
package unnamed;

import kotlin.Unit;

public final class CombinationDeleteCallable
        implements java.util.concurrent.Callable {
    public CombinationDeleteCallable(com.melvirix.database.AppDatabase $this$modify, Long shopId, String connectionId, long productId, int quantity, long languageId) {
        this.$this$modify = $this$modify;
        this.shopId = shopId;
        this.connectionId = connectionId;
        this.productId = productId;
        this.quantity = quantity;
        this.languageId = languageId;
    }

    @java.lang.Override
    public final java.lang.Object call() {
        // runInTransaction rolls back everything the transaction wrote if it throws, so the update
        // lands whole or not at all.
        $this$modify.runInTransaction(new ConnectionUpdateTransaction(shopId, $this$modify, connectionId, productId, quantity, languageId));
        return Unit.INSTANCE;
    }

    public final com.melvirix.database.AppDatabase $this$modify;
    /**
     * Boxed, so it may be null; it is passed on unchanged.
     */
    public final Long shopId;
    public final String connectionId;
    public final long productId;
    public final int quantity;
    public final long languageId;
}
