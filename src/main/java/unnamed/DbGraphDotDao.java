/*
 * Abstract data-access type for DbGraphDot rows, with queries by graph id and by connection id;
 * the database goes to the superclass.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbGraphDot;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class DbGraphDotDao extends EntityDao2<DbGraphDot> {

  public abstract List<DbGraphDot> selectByGraphId(String graphId);

  public abstract int countByGraphId(String graphId);

  public DbGraphDotDao(AppDatabase database) {
    super(database);
    // This null check runs only after super has already received the database.
    Intrinsics.checkNotNullParameter(database, "database");
  }

    public abstract int deleteByConnectionId(String connectionId);

    public abstract List<DbGraphDot> selectByConnectionId(String connectionId);
}
