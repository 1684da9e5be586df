package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;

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
        Single u = new SingleFromCallable<>(callable).flatMap(new ConnectionRequestMapper2(this, connectionSet)).map(new ProductAttachedFilesWithCountMapper(connectionSet, productId));
        // Fails if the chain is null; the text is only the failure message.
        Intrinsics.checkNotNullExpressionValue(u, "fromCallable {\n            GetProductAttachedFilesRequest(productId)\n        }\n            .flatMap { request ->\n                restClientMediator.callStoreServer(connectionSet, request) { getProductAttachedFiles(request) }\n            }\n            .map { response ->\n                response.body()!!.toProductAttachedFilesWithCount(\n                    connectionSet.first.id,\n                    productId\n                )\n            }");
        return u;
    }
}
