/*
 * Turns a manufacturers HTTP response into rows for local storage, keyed by the connection from
 * the given set. For each manufacturer DTO it builds one DbManufacturer and a list of
 * DbManufacturerToShop links, one per shop id. It returns a list of pairs, one per manufacturer,
 * in response order.
 */
package unnamed;

import kotlin.Pair;

import retrofit2.Response;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbManufacturer;
import com.melvirix.databaseSchema.entities.DbManufacturerToShop;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetManufacturersResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.manufacturer.ManufacturerDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.manufacturer.ManufacturerToShopDto;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;

public final class ManufacturersMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public ManufacturersMapper(ConnectionSet connectionSet) {
        this.set = connectionSet;
    }

    @Override
    public final Object apply(Object obj) {
        ConnectionSet set = this.set;
        Response response = (Response) obj;
        GetManufacturersResponse body = (GetManufacturersResponse) response.body();
        // Every row built below shares this connection id, taken from the set's first element.
        String connectionId = ((DbConnection) set.first).id;
        Iterable manufacturers = body.getManufacturers();
        // Pre-sizes the list to the source collection's size, or 10 when the iterable has no known
        // size.
        ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(manufacturers, 10));
        for (ManufacturerDto dto : (Iterable<ManufacturerDto>) manufacturers) {
            long manufacturerId = dto.component1();
            String name = dto.component2();
            Iterable shops = dto.component3();
            DbManufacturer manufacturer = new DbManufacturer(connectionId, manufacturerId, name, 0L, 8);
            // A manufacturer with no shops still gets a pair, with an empty link list.
            ArrayList manufacturerToShops = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shops, 10));
            for (ManufacturerToShopDto shopDto : (Iterable<ManufacturerToShopDto>) shops) {
                long shopId = shopDto.component1();
                // Each link reuses the manufacturer id from the outer loop, so a shop listed under
                // two manufacturers yields two rows.
                manufacturerToShops.add(new DbManufacturerToShop(connectionId, manufacturerId, shopId, 0L, 8));
            }
            result.add(new Pair(manufacturer, manufacturerToShops));
        }
        return result;
    }
}
