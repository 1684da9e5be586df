package unnamed;

import com.melvirix.assistant.ui.main.selectors.sortType.SortTypeSelectorViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;
import org.reactivestreams.Subscription;

public final class SortTypeRefreshConsumer implements Consumer {

    public final SortTypeSelectorViewModel viewModel;

    @Override
    public final void accept(Object obj) {
        SortTypeSelectorViewModel viewModel = this.viewModel;
        Subscription response = (Subscription) obj;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // On subscription the view model's sort types are posted as loading (keeping their data); the subscription
        // is only cast.
        StringUtils2.postDefault(null, null, 3, viewModel.getSortTypes());
    }

    public SortTypeRefreshConsumer(SortTypeSelectorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
