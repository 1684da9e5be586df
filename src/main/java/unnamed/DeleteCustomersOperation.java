package unnamed;

import com.melvirix.database.AppDatabase;

import io.reactivex.Completable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Removes every stored customer of a connection ("customerDao().delete(connectionId)"), before the first page of the plain list is stored again.
 */
public final class DeleteCustomersOperation extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final String connectionId;

    public DeleteCustomersOperation(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        return Completable.fromCallable(() -> DaoSupport.execute(database, "DELETE FROM DbCustomer WHERE connectionId = ?", connectionId));
    }
}
