/*
 * Declares the product-carrier link operations: batch insert, delete and update of
 * DbProductCarrier rows, a delete scoped by a string and two numeric ids, and a lookup that
 * returns Carrier selections.
 */
package unnamed;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCarrier;
import java.util.ArrayList;
import java.util.List;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

/**
 * Data access contract implemented by ProductCarrierDao; Room builds the implementation from it.
 */
public abstract class CarrierDaoBase {

    /**
     * The database argument is not kept here; the implementing subclass receives it.
     */
    public CarrierDaoBase(AppDatabase roomDatabase) {
    }

    public abstract List<Long> insertCarriers(List<? extends DbProductCarrier> list);

    public abstract int deleteCarriers(List<? extends DbProductCarrier> list);

    public abstract int updateCarriers(List<? extends DbProductCarrier> list);

    /**
     * Takes a string and two long ids; the int result is the number of rows deleted.
     */
    public abstract int deleteByConnectionShopProduct(String str, long j, long j2);

    /**
     * Takes a string and three long ids and returns Carrier rows.
     */
    public abstract List<Carrier> getCarrierSelections(String str, long j, long j2, long j3);
}
