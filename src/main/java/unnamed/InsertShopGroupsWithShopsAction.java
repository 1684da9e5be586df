/*
 * Kotlin one-argument function that, given an AppDatabase, returns a Completable built from an
 * InsertShopGroupsCallable over the stored list; under RxJava the callable runs on each
 * subscription, not when invoke is called.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

public final class InsertShopGroupsWithShopsAction extends Lambda implements Function1 {
    public final List<ComponentResult<DbShopGroup, List<DbShop>>> shopGroupsWithShops;

    // wraps the insert of the shop groups with their shops in a deferred completable
    @Override
    public Object invoke(Object o) {
        AppDatabase database = (AppDatabase) o;
        return new CompletableFromCallable(new InsertShopGroupsCallable(database, this.shopGroupsWithShops));
    }

    public InsertShopGroupsWithShopsAction(List<? extends ComponentResult<DbShopGroup, List<DbShop>>> shopGroupsWithShops) {
        // Arity 1 matches the single invoke argument.
        super(1);
        // The unchecked cast only changes the static type; the caller's list itself is kept, not a
        // copy.
        this.shopGroupsWithShops = (List<ComponentResult<DbShopGroup, List<DbShop>>>) (List) shopGroupsWithShops;
    }
}
