package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.viewModel.ManufacturerSelectorViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * First step of the manufacturer popup's load: the manufacturers stored for the selected connection,
 * passed on with the connection id.
 */
public final class LoadManufacturersFunction implements Function<ConnectionSet, Single<Pair<String, java.util.List<ListItem>>>> {
    public final ManufacturerSelectorViewModel viewModel;

    public LoadManufacturersFunction(ManufacturerSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Pair<String, java.util.List<ListItem>>> apply(ConnectionSet set) {
        String connectionId = ((DbConnection) set.first).id;
        return viewModel.manufacturerRepository.getManufacturers(connectionId)
                .map(manufacturers -> new Pair<>(connectionId, manufacturers));
    }
}
