/*
 * When called, deletes the rows held for one connection id and inserts the given list through a
 * data-access object built on the database, then returns that object. A null in any of the three
 * fields fails the checks before the database is touched.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.concurrent.Callable;
import kotlin.jvm.internal.Intrinsics;

// Replaces the stored employees of a connection.
public final class EmployeeUpdateCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final List employees;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        List employees = this.employees;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(employees, "$employees");
        EmployeeDao dao = new EmployeeDao(database);
        // Deleting first makes the inserted list the connection's full set rather than an addition
        // to old rows.
        dao.deleteByConnectionId(connectionId);
        dao.insertAll(employees);
        return dao;
    }

    public EmployeeUpdateCallable(AppDatabase appDatabase, String str, List list) {
        this.database = appDatabase;
        this.connectionId = str;
        this.employees = list;
    }
}
