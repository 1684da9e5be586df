package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The carriers of the product editor's shipping tab, each marked selected when the product uses it
 * (CarrierSelectionObserver: "productCarrierDao().selectCarriers(connectionId, shopId, languageId,
 * productId)"). The name CarrierQueryCallable is the order tracking's
 * carriers query (CarrierSelectQuery's), so this one has its own name.
 */
public final class ProductCarriersCallable implements Callable<List<Carrier>> {
    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long languageId;
    public final long productId;

    public ProductCarriersCallable(AppDatabase database, String connectionId, long shopId, long languageId, long productId) {
        this.database = database;
        this.connectionId = connectionId;
        this.shopId = shopId;
        this.languageId = languageId;
        this.productId = productId;
    }

    @Override
    public List<Carrier> call() {
        return database.getCarrierDaoBase().getCarrierSelections(connectionId, shopId, languageId, productId);
    }
}
