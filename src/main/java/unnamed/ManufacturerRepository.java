package unnamed;

import java.util.List;

import io.reactivex.Single;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ManufacturerRepository {
  public final DatabaseMediator mediator;

  public ManufacturerRepository(DatabaseMediator databaseMediator) {
    // Checked at construction. The field is final and never replaced.
    Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
    this.mediator = databaseMediator;
  }

  /** The connection's manufacturers (synchronized from the shop), sorted by name. */
  public final Single<List<ListItem>> getManufacturers(String connectionId) {
    return mediator.query(database -> Single.fromCallable(() -> database.getManufacturerDao().findByName(connectionId)));
  }

  /**
   * The manufacturers with the product's stored manufacturer id (second: null when the product has
   * none or is not stored).
   */
  public final Single<Pair<List<ListItem>, Long>> getManufacturersWithSelection(String connectionId, long productId, List<ListItem> manufacturers) {
    return mediator.query(database -> Single.fromCallable(() -> new Pair<>(manufacturers,
        DaoSupport.longOrNull(database, "SELECT manufacturerId FROM DbProductEdit WHERE connectionId = ? AND productId = ?", connectionId, productId))));
  }
}
