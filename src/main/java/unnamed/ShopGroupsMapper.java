/*
 * Maps a Retrofit shops response to database shop groups tagged with the id of the DbConnection in
 * settings.first.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetShopsResponse;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Function;
import retrofit2.Response;

public final class ShopGroupsMapper implements Function {
    public final ConnectionSet settings;

    public ShopGroupsMapper(ConnectionSet settings) {
        this.settings = settings;
    }

    @Override
    public final Object apply(Object obj) {
        ComponentResult settings = this.settings;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(settings, "$set");
        Intrinsics.checkNotNullParameter(response, "it");
        GetShopsResponse shops = (GetShopsResponse) response.body();
        // Retrofit gives a null body for unsuccessful responses, so this check fails the mapping
        // instead of passing null on.
        Intrinsics.checkNotNull(shops);
        return AppUtils.toDbShopGroups(shops.getShopGroups(),
                ((DbConnection) settings.first).id);
    }
}
