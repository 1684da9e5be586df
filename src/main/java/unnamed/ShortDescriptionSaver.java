package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sends the request that saves the product's short descriptions to the store of the connection set, through
 * the repository's client (token renewed and retried as for every store call).
 */
public final class ShortDescriptionSaver implements Function<SaveProductDescriptionRequest, Single<Object>> {
    public final ProductsRepository repository;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public ShortDescriptionSaver(ProductsRepository repository, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public Single<Object> apply(final SaveProductDescriptionRequest request) {
        return RestCallWithTokenRetry.callWithTokenRetry$default(repository.restClientMediator, set, request, null, null, new Call(request), 12);
    }

    /** The store call: client.saveProductShortDescription(request). */
    public static final class Call extends Lambda implements Function1 {
        public final SaveProductDescriptionRequest request;

        public Call(SaveProductDescriptionRequest request) {
            super(1);
            this.request = request;
        }

        @Override
        public Object invoke(Object client) {
            return ((StoreApiClient) client).saveProductShortDescription(request);
        }
    }
}
