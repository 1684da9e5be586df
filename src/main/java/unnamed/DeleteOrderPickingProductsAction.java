/*
 * Given the database, returns a Completable that deletes every order-picking product of the
 * captured connection through the DAO.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Database modify step that removes every picking product of one connection.
 */
public final class DeleteOrderPickingProductsAction extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final String connectionId;

    public DeleteOrderPickingProductsAction(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        // fromCallable defers the delete until subscription and discards the DAO's return value.
        return Completable.fromCallable(() -> database.getOrderPickingProductDao().deleteByConnection(connectionId));
    }
}
