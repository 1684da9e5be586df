package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbEmployee;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The stored employees of the connections (DbEmployee): the order timeline joins them for the names
 * of the employees who wrote messages.
 */
public final class EmployeeDao {
    public final AppDatabase database;

    public EmployeeDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    public final int deleteByConnectionId(String connectionId) {
        return DaoSupport.execute(database, "DELETE FROM DbEmployee WHERE connectionId = ?", connectionId);
    }

    /** Rows with the same connection and employee id are replaced. */
    public final void insertAll(List<? extends DbEmployee> employees) {
        database.runInTransaction(() -> {
            for (DbEmployee employee : employees) {
                DaoSupport.execute(database,
                        "INSERT OR REPLACE INTO `DbEmployee` (`connectionId`,`employeeId`,`firstName`,`lastName`,`id`) VALUES (?,?,?,?,nullif(?, 0))",
                        employee.connectionId, employee.employeeId, employee.firstName, employee.lastName, employee.rowId);
            }
        });
    }
}
