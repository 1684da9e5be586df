package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * ShopGroupRepository.replaceShopGroups' write, run in one transaction: the stored shop groups and
 * shops of the connections the new groups belong to are replaced by the new groups and their shops
 * (shops.get(i) are the shops of groups.get(i)).
 */
public final class ReplaceShopGroupsTask implements Runnable {
    public final ShopGroupRepository repository;
    public final List<DbShopGroup> groups;
    public final List<List<DbShop>> shops;

    public ReplaceShopGroupsTask(ShopGroupRepository repository, List<DbShopGroup> groups, List<List<DbShop>> shops) {
        this.repository = repository;
        this.groups = groups;
        this.shops = shops;
    }

    @Override
    public final void run() {
        AppDatabase database = repository.database;
        Set<String> connectionIds = new LinkedHashSet<>();
        for (DbShopGroup group : groups) {
            connectionIds.add(group.connectionId);
        }
        for (String connectionId : connectionIds) {
            database.getShopDao().deleteAll(database.getShopDao().getShopsByConnection(connectionId));
            database.getShopGroupDao().delete(database.getShopGroupDao().findByConnectionId(connectionId));
        }
        database.getShopGroupDao().insert(groups);
        List<DbShop> allShops = new ArrayList<>();
        for (List<DbShop> groupShops : shops) {
            allShops.addAll(groupShops);
        }
        database.getShopDao().insertAll(allShops);
    }
}
