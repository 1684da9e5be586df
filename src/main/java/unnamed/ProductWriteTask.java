/*
 * Callable that saves a DownloadRecord through the product DAO taken from the database's DAO
 * factory and returns Unit. It runs synchronously on whatever thread invokes call.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ProductWriteTask implements Callable {
    public final AppDatabase database;
    public final DownloadRecord productWithRelations;

    public ProductWriteTask(AppDatabase appDatabase, DownloadRecord downloadRecord) {
        this.database = appDatabase;
        this.productWithRelations = downloadRecord;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        DownloadRecord downloadRecord = this.productWithRelations;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(downloadRecord, "$productWithRelations");
        ((ProductRelationsDao) appDatabase.getDaoFactory().productDao.getValue()).save(downloadRecord);
        return Unit.INSTANCE;
    }
}
