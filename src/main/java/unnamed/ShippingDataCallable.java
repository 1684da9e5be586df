package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCurrency;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads what the product editor's shipping tab shows for one product, shop and language: the stored
 * shipping data, the shop's currency, the cart version of the connection (it decides whether delivery
 * times can be edited) and the carriers with the product's selection. Without stored shipping data or
 * currency the load fails with FAILED_TO_LOAD_DATA.
 */
public final class ShippingDataCallable implements Callable<DownloadRecord<ProductEditShippingData, DbCurrency, String, List<Carrier>>> {

    public final AppDatabase database;
    public final String connectionId;
    public final String cartVersion;
    public final long productId;
    public final long shopId;
    public final long languageId;

    public ShippingDataCallable(AppDatabase database, String connectionId, String cartVersion, long productId, long shopId, long languageId) {
        this.database = database;
        this.connectionId = connectionId;
        this.cartVersion = cartVersion;
        this.productId = productId;
        this.shopId = shopId;
        this.languageId = languageId;
    }

    @Override
    public DownloadRecord<ProductEditShippingData, DbCurrency, String, List<Carrier>> call() throws ExpectedException {
        ProductEditShippingData data = database.getProductEditDao().getShippingData(connectionId, productId, shopId, languageId);
        DbCurrency currency = database.currencyDao().findByCodeAndTime(connectionId, shopId);
        if (data == null || currency == null) {
            throw new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, null, 2);
        }
        List<Carrier> carriers = database.getCarrierDaoBase().getCarrierSelections(connectionId, shopId, languageId, productId);
        return new DownloadRecord<>(data, currency, cartVersion, carriers);
    }
}
