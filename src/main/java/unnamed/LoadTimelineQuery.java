package unnamed;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFromCallable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One page of an order's stored timeline, newest first (OrderTimelinePagingSource.fetchFromDatabase2):
 * the status changes in their colours (the connection's colour of the status, else the theme's text
 * colour) and the messages, as TimelineRepository.readTimelinePage reads them. Page keys start at 1.
 */
public final class LoadTimelineQuery extends Lambda<Single<List<MessagingItem>>> implements Function1<AppDatabase, Single<List<MessagingItem>>> {
    public final ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set;
    public final long orderId;
    public final int loadSize;
    public final int key;

    public LoadTimelineQuery(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set, long orderId, int loadSize, int key) {
        super(1);
        this.set = set;
        this.orderId = orderId;
        this.loadSize = loadSize;
        this.key = key;
    }

    @Override
    public Single<List<MessagingItem>> invoke(AppDatabase database) {
        int defaultColor = MiscUtils.resolveThemeColor(AppComponentHolder.component.getComponents().getThemedContext(), R.attr.colorTextPrimary);
        return new SingleFromCallable<>(() -> TimelineRepository.readTimelinePage(database, set.first.id, orderId, loadSize,
                (key - 1) * loadSize, set.second.getOrderStatusesColors(), defaultColor));
    }
}
