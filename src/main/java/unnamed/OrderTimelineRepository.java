package unnamed;

import com.melvirix.database.AppDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Writes a loaded order timeline (AppDaoFactory.timelineStoreHolderLiveData): TimelineUpdateCallable
 * runs OrderTimelineSaveTask in a transaction of its database.
 */
public final class OrderTimelineRepository {
    public final AppDatabase database;

    public OrderTimelineRepository(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
