/*
 * Callable that saves an order timeline and its message together. It resolves the database holder
 * from the app database, unpacks the timeline and message from the paired result, and runs
 * OrderTimelineWriter inside one database transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderMessage;
import com.melvirix.databaseSchema.entities.DbOrderTimeline;

import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SaveOrderTimelineCallable implements Callable {

    public final AppDatabase database;
    public final ComponentResult item;

    public SaveOrderTimelineCallable(AppDatabase database, ComponentResult item) {
        this.database = database;
        this.item = item;
    }

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        ComponentResult item = this.item;
        AppDatabaseHolder holder = (AppDatabaseHolder) StringUtils2.checkParams(database, "$this_modify", item, "").databaseHolder.getValue();
        Objects.requireNonNull(holder);
        Intrinsics.checkNotNullParameter(item, "item");
        final DbOrderTimeline timeline = (DbOrderTimeline) item.first;
        final DbOrderMessage message = (DbOrderMessage) item.second;
        AppDatabase holderDatabase = holder.database;
        // The transaction makes whatever OrderTimelineWriter writes commit or roll back as one
        // unit.
        holderDatabase.runInTransaction(new OrderTimelineWriter(timeline, holderDatabase, holder, message));
        // Returns Unit so the callable yields a completion value with no content.
        return Unit.INSTANCE;
    }

}
