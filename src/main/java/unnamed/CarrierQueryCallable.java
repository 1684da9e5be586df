/*
 * Runs the raw carrier options query for one order when called. Each carrier of the connection is
 * read through left joins, so a missing order, default shop, default language or translation
 * leaves the carrier in the result with selected 0 or a null delay rather than dropping it. With
 * no matching order, o.carrierId is NULL, the CASE comparison is not true, and selected becomes 0.
 */
package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The query of CarrierSelectQuery: every carrier of the connection, the order's carrier flagged selected,
 * with its delay in the default language for the selected shop (the default shop when none is selected).
 */
public final class CarrierQueryCallable implements Callable<List<Carrier>> {
    public final CarrierDao carrierDao;
    public final String connectionId;
    public final long orderId;
    /**
     * Only selectedShopId is read, and it is bound inside IFNULL, so a null value falls back to
     * the default shop.
     */
    public final DbConnectionState connectionState;

    public CarrierQueryCallable(CarrierDao carrierDao, String connectionId, long orderId, DbConnectionState connectionState) {
        this.carrierDao = carrierDao;
        this.connectionId = connectionId;
        this.orderId = orderId;
        this.connectionState = connectionState;
    }

    @Override
    public List<Carrier> call() {
        // The seven arguments fill the question marks in order: the connection id fills slots 1,
        // 3, 4, 5 and 7, the order id fills slot 2, and the selected shop id fills slot 6. For
        // example, with selectedShopId null and a default shop 1, the delay comes from the
        // DbCarrierLanguage row for shop 1 in the default language.
        return carrierDao.getCarrierOptions(new SimpleSQLiteQuery(
                "SELECT c.`carrierId`, c.`name`, cl.`delay`, CASE WHEN c.`carrierId` = o.`carrierId` THEN 1 ELSE 0 END AS selected "
                        + "FROM `DbCarrier` c "
                        + "LEFT JOIN `DbOrder` o ON o.`connectionId` = ? AND o.`orderId` = ? "
                        + "LEFT JOIN `DbShop` s ON s.`connectionId` = ? AND s.`isDefault` = 1 "
                        + "LEFT JOIN `DbLanguage` l ON l.`connectionId` = ? AND l.`isDefault` = 1 "
                        + "LEFT JOIN `DbCarrierLanguage` cl ON cl.`connectionId` = ? "
                        + "AND cl.`carrierId` = c.`carrierId` AND cl.`languageId` = l.`languageId` "
                        + "AND cl.`shopId` = IFNULL(?, s.`shopId`) "
                        + "WHERE c.`connectionId` = ?",
                new Object[]{connectionId, orderId, connectionId, connectionId, connectionId, connectionState.selectedShopId, connectionId}));
    }
}
