package unnamed;

import com.melvirix.database.AppDatabase;
import io.reactivex.Completable;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Writes the loaded bundles of synced connections (each: the connection with its settings and state,
 * currencies, order statuses, shop groups with shops, languages, carriers), all in one transaction.
 */
public final class SaveConnectionsAction extends Lambda<Completable> implements Function1<AppDatabase, Completable> {
    public final List<? extends ConnectionStateHolder> bundles;

    public SaveConnectionsAction(List<? extends ConnectionStateHolder> bundles) {
        super(1);
        this.bundles = bundles;
    }

    @Override
    public Completable invoke(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "$this$modify");
        return Completable.fromCallable(new ModifyBundlesCallable(database, bundles));
    }
}
