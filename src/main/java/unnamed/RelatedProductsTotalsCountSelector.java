package unnamed;

import com.melvirix.database.AppDatabase;

public final class RelatedProductsTotalsCountSelector extends upc implements yoc {
    public final String connectionId;

    public RelatedProductsTotalsCountSelector(String connectionId) {
        super(1);
        this.connectionId = connectionId;
    }

    /**
     * The value must be the AppDatabase. The callable is built for the connectionId fixed at
     * construction and handed to ikc. The count query is not called directly here.
     */
    @Override
    public Object d(Object value) {
        AppDatabase database = (AppDatabase) value;
        tpc.e(database, "$this$select");
        String connectionId = this.connectionId;
        RelatedProductsTotalsCallable callable = new RelatedProductsTotalsCallable(database, connectionId);
        ikc result = new ikc<>(callable);
        tpc.d(result, "fromCallable {\n                searchRelatedProductsTotalsDao().getTotalsCount(connectionId) ?: 0\n            }");
        return result;
    }
}
