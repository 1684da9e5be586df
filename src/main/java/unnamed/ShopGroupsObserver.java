/*
 * Kotlin lambda given to DatabaseMediator.observeMapped by ShopRepository.observeShopGroups. For
 * each call with a database receiver and a Set, it returns a Flowable that runs
 * SelectedItemsCallable over the captured CachedSelection and that Set once subscribed. The
 * receiver is only null-checked; the selection supplies the queries.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbShop;
import com.melvirix.databaseSchema.entities.DbShopGroup;

import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.flowable.FlowableFromCallable;

public final class ShopGroupsObserver extends Lambda implements Function2 {
    public final CachedSelection<List<ComponentResult<DbShopGroup, List<DbShop>>>> $selection;

    public ShopGroupsObserver(CachedSelection<List<ComponentResult<DbShopGroup, List<DbShop>>>> cachedSelection) {
        super(2);
        this.$selection = cachedSelection;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        AppDatabase appDatabase = (AppDatabase) obj;
        Set set = (Set) obj2;
        Intrinsics.checkNotNullParameter(appDatabase, "$this$observeChanges");
        Intrinsics.checkNotNullParameter(set, "it");
        return new FlowableFromCallable(new SelectedItemsCallable(this.$selection, set));
    }
}
