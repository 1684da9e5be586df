package unnamed;

import com.melvirix.assistant.ui.main.PageViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import androidx.paging.PagedList;
import io.reactivex.Flowable;
import io.reactivex.Notification;
import io.reactivex.functions.Function;
import kotlin.Triple;

/**
 * One list request of PageViewModel: checks the connection set, builds the data source for the
 * page and query, watches its table, and emits the paged list (or the failure) as a notification.
 */
public final class ListSwitchMapper<V> implements Function<Triple<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Integer, String>, Flowable<Notification<PagedList<V>>>> {
    public final PageViewModel<V, ?> model;

    public ListSwitchMapper(PageViewModel<V, ?> model) {
        this.model = model;
    }

    @Override
    public Flowable<Notification<PagedList<V>>> apply(Triple<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, Integer, String> request) {
        int initialPageKey = request.getSecond();
        String searchQuery = request.getThird();
        return AppUtils.checkConnectionSingle(request.getFirst())
                .flatMap(set -> model.provideDataSource(set, initialPageKey, searchQuery))
                .doOnSuccess(model::observeDatabaseChanges)
                .map(model::buildPagedList)
                .toFlowable()
                .materialize();
    }
}
