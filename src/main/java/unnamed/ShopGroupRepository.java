/*
 * Writes shop groups together with their shops to the database. replaceShopGroups splits the
 * paired input into a list of groups and a list of shop lists. It hands both lists to a
 * ReplaceShopGroupsTask, which runs through the database's runInTransaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ShopGroupRepository {
    /**
     * Kotlin class references for DbShopGroup and DbShop, created once when the class is loaded.
     */
    public static final KClass[] entityClasses = new KClass[]{Reflection.getOrCreateKotlinClass(DbShopGroup.class), Reflection.getOrCreateKotlinClass(DbShop.class)};
    public final AppDatabase database;

    public ShopGroupRepository(AppDatabase appDatabase) {
        Intrinsics.checkNotNullParameter(appDatabase, "database");
        this.database = appDatabase;
    }

    public final void replaceShopGroups(List<? extends AggregatorPair<DbShopGroup, List<DbShop>>> list) {
        // A null list throws here, before anything is split or written.
        Intrinsics.checkNotNullParameter(list, "items");
        AggregatorPair unzipPairs2 = MiscUtils.unzipPairs(list);
        this.database.runInTransaction(new ReplaceShopGroupsTask(this, (List) unzipPairs2.first, (List) unzipPairs2.second));
    }
}
