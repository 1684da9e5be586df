/*
 * Declares the carrier table operations: batch insert, delete and update of DbCarrier rows,
 * lookups by one connection id or a set of them, and a raw query mapped to Carrier options, which
 * CarrierQueryCallable feeds.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCarrier;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Data access contract implemented by CarrierDaoImpl; Room builds the implementation from it.
 */
public abstract class CarrierDao {

    /**
     * The database argument is passed on by the implementing subclass; this constructor keeps
     * nothing.
     */
    public CarrierDao(AppDatabase __db) {
    }

    public abstract List<Long> insertCarriers(List<? extends DbCarrier> carriers);

    public abstract int deleteCarriers(List<? extends DbCarrier> carriers);

    public abstract int updateCarriers(List<? extends DbCarrier> carriers);

    public abstract List<DbCarrier> getCarriersByConnection(String connectionId);

    public abstract List<DbCarrier> getCarriersByConnections(Set<String> connectionIds);

    /**
     * Runs whatever SQL it is given; the selected columns are what Carrier is built from, as in
     * CarrierQueryCallable's carrierId, name, delay and selected.
     */
    public abstract List<Carrier> getCarrierOptions(SupportSQLiteQuery query);
}
