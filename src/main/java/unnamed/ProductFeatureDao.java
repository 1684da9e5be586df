package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductFeature;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Feature queries for one product under one connection. Unlike the category queries, they take no
 * shop id.
 */
public abstract class ProductFeatureDao extends EntityDao2<DbProductFeature> {
  public ProductFeatureDao(AppDatabase database) {
    super(database);
    Intrinsics.checkNotNullParameter(database, "database");
  }

  public abstract int countDeleted(String connectionId, long productId);

  public abstract int countNonDeleted(String connectionId, long productId);

  public abstract int countProductFeatures(String connectionId, long productId);

  public abstract int countVisible(String connectionId, long productId);

  /**
   * ProductDescriptionSaver calls this to drop all of a product's features unless skipCleanup is
   * set.
   */
  public abstract int deleteByProduct(String connectionId, long productId);

  public abstract int deleteFeatureValue(String connectionId, long productId, long featureId);

  public abstract List<ProductFeatureItem> findFeatures(String connectionId, long productId, int limit, int offset);

  public abstract List<ProductFeatureOption> findOptions(String connectionId, long productId);

  public abstract int updateDeleted(String connectionId, long productId, long featureId, long valueId);

  /** The product's feature values removed on the features screen (marked deleted), as its save sends them. */
  public abstract List<ProductFeatureItem> findDeleted(String connectionId, long productId);

  /** Takes back the removals not saved: the product's rows marked deleted are shown again. */
  public abstract int restoreDeleted(String connectionId, long productId);

  /** Once the shop deleted them: the product's rows marked deleted go. */
  public abstract int deletedMarkedFeatures(String connectionId, long productId);

  /** The product's row of one feature value (the value an edit replaces). */
  public abstract int deleteByFeatureValue(String connectionId, long productId, long featureValueId);
}
