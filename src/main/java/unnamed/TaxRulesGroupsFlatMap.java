/*
 * For each request emitted upstream, it builds a store-server call and passes it, with the bound
 * connection set and the owner's REST client, to callWithTokenRetry, whose result becomes the
 * inner source of the flatMap.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * Sends get_tax_rules_groups for the set (token retry on bad token); emits the Response<GetTaxRulesGroupsResponse>.
 */
public final class TaxRulesGroupsFlatMap implements ThrowingFunction {
    public final ConnectionOwner owner;
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;

    public TaxRulesGroupsFlatMap(ConnectionOwner owner, ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        this.owner = owner;
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        GetTaxRulesGroupsRequest request = (GetTaxRulesGroupsRequest) obj;
        Intrinsics.checkNotNullParameter(request, "request");
        // TaxRulesGroupsCall captures this same request, so every call made here sends that
        // request unchanged.
        return RestCallWithTokenRetry.callWithTokenRetry$default(owner.restClient, set, request, null, null,
                new TaxRulesGroupsCall(request), 12);
    }
}
