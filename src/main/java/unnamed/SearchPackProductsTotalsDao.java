/*
 * Declares abstract queries over DbSearchPackProductsTotals rows, each taking a server id string,
 * on top of EntityDao2's database-bound base: read the stored totals count, delete the matching
 * rows, and overwrite the count.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbSearchPackProductsTotals;

public abstract class SearchPackProductsTotalsDao extends EntityDao2<DbSearchPackProductsTotals> {
    public SearchPackProductsTotalsDao(
        AppDatabase appDatabase
    ) {
        super(appDatabase);
    }

    public abstract Integer getTotalsCount(
        String serverId
    );

    public abstract void deleteByConnectionId(
        String serverId
    );

    public abstract void updateTotalsCount(
        String serverId,
        int totalsCount
    );
}
