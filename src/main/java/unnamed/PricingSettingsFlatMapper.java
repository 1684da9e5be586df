package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.pricingSettings.viewModel.ProductPricingSettingsEditViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;

import io.reactivex.SingleSource;
import io.reactivex.functions.Function;

/**
 * The pricing screen's refresh, for the checked connection: loads the product's pricing settings from
 * the shop into the database; gives the shop they were loaded for.
 */
public final class PricingSettingsFlatMapper implements Function<ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState>, SingleSource<Long>> {
    public final ProductPricingSettingsEditViewModel viewModel;

    public PricingSettingsFlatMapper(ProductPricingSettingsEditViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public SingleSource<Long> apply(ConnectionSet<DbConnection, DbConnectionSettings, DbConnectionState> set) {
        return viewModel.loadPricingSettings(set);
    }
}
