package unnamed;

import com.melvirix.assistant.ui.main.selectors.sortType.SortTypeSelectorViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public final class SortTypeRefreshConsumer implements Consumer {

    public final SortTypeSelectorViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        SortTypeSelectorViewModel viewModel = this.viewModel;
        Response response = (Response) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Each emitted response re-posts the view model's current sort types; the response value
        // is only cast.
        StringUtils2.postDefault(null, null, 3, viewModel.getSortTypes());
    }

    public SortTypeRefreshConsumer(SortTypeSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
