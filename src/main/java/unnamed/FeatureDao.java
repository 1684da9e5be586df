/*
 * Declares the queries over DbFeature rows, each scoped by a connection id. They cover counts of
 * all, enabled and recent features, plus pages of SimpleTextItem by id or by id range with limit
 * and offset.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbFeature;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class FeatureDao extends EntityDao2<DbFeature> {

  public FeatureDao(AppDatabase appDatabase) {
    super(appDatabase);
    // The superclass constructor receives the database first, so this null check throws only after
    // super has already been handed it.
    Intrinsics.checkNotNullParameter(appDatabase, "database");
  }

  abstract public int countFeatures(String connectionId);
  abstract public List<SimpleTextItem> getFeaturesPage(String connectionId, long id, int limit, int offset);
  abstract public List<SimpleTextItem> getFeaturesInRange(String connectionId, long fromId, long toId, int limit, int offset);
  abstract public int countEnabledFeatures(String connectionId);
  abstract public int countFeaturesSince(String connectionId, long since);
}
