package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.manufacturerSelector.viewModel.ManufacturerSelectorViewModel;

import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Function;
import kotlin.Pair;

/**
 * Second step of the manufacturer popup's load: the manufacturers paired with the edited product's stored
 * manufacturer id (the popup marks it when the editor holds no newer choice).
 */
public final class MapManufacturersFunction implements Function<Pair<String, List<ListItem>>, Single<Pair<List<ListItem>, Long>>> {
    public final ManufacturerSelectorViewModel viewModel;

    public MapManufacturersFunction(ManufacturerSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Single<Pair<List<ListItem>, Long>> apply(Pair<String, List<ListItem>> loaded) {
        return viewModel.manufacturerRepository.getManufacturersWithSelection(loaded.getFirst(), viewModel.productId, loaded.getSecond());
    }
}
