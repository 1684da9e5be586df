package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import com.melvirix.database.AppDatabase;
import io.reactivex.internal.operators.single.SingleFromCallable;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class ProductAttachedFilesRepository {
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public ProductAttachedFilesRepository(RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }

    /**
     * Builds a request for productId, calls the store server for connectionSet, and maps the
     * response into a count plus files with their language rows.
     */
    public final Single<ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>>> fetchProductAttachedFiles(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, long productId) {
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        Callable callable = () -> new GetProductAttachedFilesRequest(productId);
        Single u = new SingleFromCallable<>(callable).flatMap(new ProductAttachedFilesFlatMap(this, connectionSet)).map(new ProductAttachedFilesWithCountMapper(connectionSet, productId));
        // Fails if the chain is null; the text is only the failure message.
        Intrinsics.checkNotNullExpressionValue(u, "fromCallable {\n            GetProductAttachedFilesRequest(productId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { getProductAttachedFiles(request) }\n            }\n            .map { response ->\n                response.body()!!.toProductAttachedFilesWithCount(\n                    connectionSet.first.id,\n                    productId\n                )\n            }");
        return u;
    }

    /** The product's attached files as the shop gives them (callers' name for fetchProductAttachedFiles). */
    public final Single<ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>>> loadProductAttachedFiles(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, long productId) {
        return fetchProductAttachedFiles(connectionSet, productId);
    }

    /**
     * Stores the shop's files of a product in place of the stored ones (files and their language rows), and the
     * count of all the shop's files on the product's options row.
     */
    public final Completable saveProductAttachedFilesWithCount(final String connectionId, final long productId,
            final ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>> data) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(data, "data");
        return databaseMediator.modify(new InsertAttachedFilesLambda(connectionId, productId, data));
    }

    /** Removes the stored files of the product with their language rows. */
    public final Completable clearProductAttachedFiles(final String connectionId, final long productId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.modify(database -> Completable.fromAction(() -> database.runInTransaction(() -> {
            DaoSupport.execute(database, "DELETE FROM DbProductAttachedFileToLanguage WHERE connectionId = ? AND fileId IN "
                    + "(SELECT fileId FROM DbProductAttachedFile WHERE connectionId = ? AND productId = ?)", connectionId, connectionId, productId);
            database.getProductAttachedFileDao().deleteByProduct(connectionId, productId);
        })));
    }

    /** The ids of the stored files that are attached to the product. */
    public final Single<List<Long>> loadAssignedFileIds(final String connectionId, final long productId) {
        return databaseMediator.query(new AssignedFileIdsSelector(connectionId, productId));
    }

    /**
     * Sends the product's attached file ids to the shop.
     */
    public final Completable sendAssignedFiles(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, final long productId, final List<Long> fileIds) {
        Intrinsics.checkNotNullParameter(connectionSet, "connectionSet");
        Intrinsics.checkNotNullParameter(fileIds, "fileIds");
        Single call = Single.fromCallable(() -> new SaveProductAssignedFilesRequest(productId, fileIds))
                .flatMap(new SaveProductAssignedFilesFlatMap(this, connectionSet));
        return call.ignoreElement();
    }

    /** Sends the product's attached file ids to the shop, then stores them (see sendAssignedFiles, storeAssignedFiles). */
    public final Completable saveAssignedFiles(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> connectionSet, final long productId, final List<Long> fileIds) {
        return sendAssignedFiles(connectionSet, productId, fileIds).andThen(storeAssignedFiles(connectionSet.first.id, productId, fileIds));
    }

    /** Marks the stored files of the product attached or not as fileIds says, and stores the product's attached files count. */
    public final Completable storeAssignedFiles(final String connectionId, final long productId, final List<Long> fileIds) {
        return databaseMediator.modify(database -> new CompletableFromCallable(new ModifyFilesCallable(database, connectionId, productId, fileIds)));
    }
}
