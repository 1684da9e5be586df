/*
 * Replaces the tax rule groups stored for one connection. It first clears the group table for that
 * connection ID. It then hands the new groups to the TaxRulesHolder, whose database writes them
 * inside a transaction through TaxRulesUpdate. The clear runs before that transaction and outside
 * it, and the method returns Unit.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class SetTaxRulesCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;
    public final List taxRulesGroups;

    @Override
    public final Object call() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        List taxRulesGroups = this.taxRulesGroups;
        Intrinsics.checkNotNullParameter(database, "$this_modify");
        Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
        Intrinsics.checkNotNullParameter(taxRulesGroups, "$taxRulesGroups");
        // Clearing first means groups from an earlier save for this connection are gone before the
        // new list is written.
        database.taxRulesGroupDao().clearGroupTable(connectionId);
        TaxRulesHolder value = (TaxRulesHolder) database.getDaoFactory().taxRulesHolder.getValue();
        // The holder is read from the DAO factory; if it is absent, requireNonNull throws
        // NullPointerException after the table has already been cleared.
        Objects.requireNonNull(value);
        Intrinsics.checkNotNullParameter(taxRulesGroups, "items");
        AppDatabase valueDatabase = value.database;
        valueDatabase.runInTransaction(new TaxRulesUpdate(taxRulesGroups, valueDatabase));
        return Unit.INSTANCE;
    }

    public SetTaxRulesCallable(AppDatabase database, String connectionId, List taxRulesGroups) {
        this.database = database;
        this.connectionId = connectionId;
        this.taxRulesGroups = taxRulesGroups;
    }
}
