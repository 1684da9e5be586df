/*
 * Maps a get_employees Response into DbEmployee rows, keeping the order of the body's list. Every
 * row gets the id of the set's first element, which is cast to DbConnection.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbEmployee;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetEmployeesResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.EmployeeDto;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

/**
 * The store's employees as rows of the set's connection.
 */
public final class EmployeesResponseMapper implements ThrowingFunction {
    public final ConnectionSet set;

    public EmployeesResponseMapper(ConnectionSet set) {
        this.set = set;
    }

    @Override
    public final Object apply(Object obj) {
        Response response = (Response) obj;
        // Retrofit returns a null body for unsuccessful responses. The check below throws in that
        // case, so only a parsed successful body gets through.
        GetEmployeesResponse body = (GetEmployeesResponse) response.body();
        Intrinsics.checkNotNull(body);
        String connectionId = ((DbConnection) set.first).id;
        List<DbEmployee> employees = new ArrayList<>();
        // An empty employee list in the body produces an empty list of rows.
        for (EmployeeDto dto : body.getEmployees()) {
            employees.add(new DbEmployee(connectionId, dto.getEmployeeId(), dto.getFirstName(), dto.getLastName(), 0L, 0x10));
        }
        return employees;
    }
}
