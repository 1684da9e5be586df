/*
 * Abstract EntityDao2 over DbOrderStatusStatistics rows that adds a count query and a list query,
 * each filtered by one String; the database null check runs after the superclass constructor.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbOrderStatusStatistics;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class OrderStatusStatisticsDao extends EntityDao2<DbOrderStatusStatistics> {

    public OrderStatusStatisticsDao(AppDatabase appDatabase) {
        super(appDatabase);
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }

    public abstract int countByConnectionId(String str);

    public abstract List<DbOrderStatusStatistics> selectByConnectionId(String str);
}
