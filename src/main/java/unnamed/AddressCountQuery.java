package unnamed;

import com.melvirix.database.AppDatabase;

public final class AddressCountQuery extends upc implements yoc {
    public final String connectionId;
    public final long customerId;

    public AddressCountQuery(String connectionId, long customerId) {
        super(1);
        this.connectionId = connectionId;
        this.customerId = customerId;
    }

    /**
     * The argument must be an AppDatabase; any other type fails the cast.
     */
    @Override
    public Object d(Object obj) {
        AppDatabase database = (AppDatabase) obj;
        tpc.e(database, "$this$select");
        CustomerDao customerDao = database.customerDao();
        String connectionId = this.connectionId;
        long customerId = this.customerId;
        tpc.e(connectionId, "connectionId");
        // The count is read inside the callable, so no query runs when d returns.
        CustomerAddressesCountCallable callable = new CustomerAddressesCountCallable(customerDao, connectionId, customerId);
        ikc single = new ikc<>(callable);
        tpc.d(single, "fromCallable { selectCustomerAddressesCountSync(connectionId, customerId) }");
        return single;
    }
}
