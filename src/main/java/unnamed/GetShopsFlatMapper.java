/*
 * RxJava step that takes an empty store request and calls the store server's getStores through the
 * repository's REST client mediator for the captured connection set. It maps the answer with
 * ShopGroupsMapper and returns the resulting Single.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;

/**
 * ShopRepository.loadShopGroups' store call (cf:get_stores) for the captured connection; the answer
 * becomes the connection's shop groups, each with its shops.
 */
public final class GetShopsFlatMapper implements ThrowingFunction<EmptyStoreServerCall, Single<Object>> {
    public final ShopRepository repository;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public GetShopsFlatMapper(ShopRepository repository, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.repository = repository;
        this.set = set;
    }

    @Override
    public final Single<Object> apply(EmptyStoreServerCall request) {
        // These checks make apply throw if the repository or set captured at construction is null.
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(request, "request");
        // The same request object goes both to the mediator and to getStores inside the lambda.
        Single<Object> shopGroups = repository.restClientMediator
                .callStoreServer(set, request, client -> client.getStores(request))
                .map(new ShopGroupsMapper(set));
        return shopGroups;
    }
}
