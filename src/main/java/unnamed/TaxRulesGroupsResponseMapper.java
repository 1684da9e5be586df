/*
 * Turns a store response into one AggregatorPair per tax rules group, pairing the group row with
 * its shop link rows, all stamped with the id of the set's connection. The list keeps the
 * response's order.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroup;
import com.melvirix.databaseSchema.entities.DbTaxRulesGroupToShop;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetTaxRulesGroupsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.taxRulesGroup.TaxRulesGroupDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.taxRulesGroup.TaxRulesGroupToShopDto;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * The store's tax rules groups as rows of the set's connection, each with the shops it applies to.
 */
public final class TaxRulesGroupsResponseMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public TaxRulesGroupsResponseMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        GetTaxRulesGroupsResponse body = (GetTaxRulesGroupsResponse) response.body();
        // A response without a body fails here with NullPointerException, which ends the stream.
        Intrinsics.checkNotNull(body);
        String connectionId = ((DbConnection) set.first).id;
        List<AggregatorPair<DbTaxRulesGroup, List<DbTaxRulesGroupToShop>>> groups = new ArrayList<>();
        for (TaxRulesGroupDto dto : body.getTaxRulesGroups()) {
            List<DbTaxRulesGroupToShop> shops = new ArrayList<>();
            for (TaxRulesGroupToShopDto shop : dto.getShops()) {
                // Each shop link repeats the group's id, so it can be joined back to its group; a
                // group with no shops gets an empty list.
                shops.add(new DbTaxRulesGroupToShop(connectionId, dto.getTaxRulesGroupId(), shop.getShopId(), 0L, 8));
            }
            groups.add(new AggregatorPair<>(new DbTaxRulesGroup(connectionId, dto.getTaxRulesGroupId(), dto.getName(), 0L, 8), shops));
        }
        return groups;
    }
}
