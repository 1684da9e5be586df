/*
 * Equality test for consecutive selected connection sets. It compares connection id, shop tree
 * flag, connection name, issues, selected shop group and selected shop, treating a missing set as
 * nulls in every field. Each call also records the outcome in the view model's selectionChanged
 * flag.
 */
package unnamed;

import com.melvirix.assistant.ui.main.selectors.shop.ShopSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import java.util.Objects;

import io.reactivex.functions.BiPredicate;

/**
 * The shop title's distinctUntilChanged test: the same connection (id and name) with the same issues, the
 * same shop tree setting and the same chosen group and shop is the same enough; the view model keeps whether
 * it changed.
 */
public final class SelectedSetComparer
        implements BiPredicate<BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>,
        BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>>> {
    public final ShopSelectorViewModel viewModel;

    public SelectedSetComparer(ShopSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean test(BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> previous,
            BundleWrapper<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>> current) {
        // The wrapped value may be null, meaning no connection is selected.
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> before = previous.value;
        ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> after = current.value;
        // The checks short-circuit, so later fields are read only while earlier ones match. For
        // example, two null sets give six null-to-null matches and count as the same. A null set
        // against one with id "a" fails at the first check.
        boolean same = Objects.equals(before == null ? null : before.first.id, after == null ? null : after.first.id)
                && Objects.equals(before == null ? null : before.first.showShopTree, after == null ? null : after.first.showShopTree)
                && Objects.equals(before == null ? null : before.second.getConnectionName(), after == null ? null : after.second.getConnectionName())
                && Objects.equals(before == null ? null : before.third.issues, after == null ? null : after.third.issues)
                && Objects.equals(before == null ? null : before.third.selectedShopGroupId, after == null ? null : after.third.selectedShopGroupId)
                && Objects.equals(before == null ? null : before.third.selectedShopId, after == null ? null : after.third.selectedShopId);
        // This is overwritten on every test, so it reflects only the latest pair compared.
        viewModel.selectionChanged = !same;
        // In a distinctUntilChanged comparer, true means the current item is dropped as a repeat.
        return same;
    }
}
