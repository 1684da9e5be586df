/*
 * Takes a list of tax rules groups and returns the owner's database.modify result for a
 * TaxRulesGroupUpdate keyed by the set's first connection id; that first element must be a
 * DbConnection.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;

import java.util.List;

public final class TaxRulesMapper implements ThrowingFunction {
    public final ConnectionOwner owner;
    public final ConnectionSet set;

    @Override
    public final Object apply(Object taxRulesGroups) {
        String connectionId = ((DbConnection) this.set.first).id;
        return this.owner.database.modify(new TaxRulesGroupUpdate(connectionId, (List) taxRulesGroups));
    }

    public TaxRulesMapper(ConnectionOwner owner, ConnectionSet set) {
        this.owner = owner;
        this.set = set;
    }
}
