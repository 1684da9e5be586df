package unnamed;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;
import retrofit2.Response;

public final class DataRefreshConsumer implements Consumer {
    public final SimpleDataProvider provider;

    public DataRefreshConsumer(final SimpleDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(final Object o) {
        final SimpleDataProvider provider = this.provider;
        // Whatever the value (the subscription), it triggers a refresh of the provider's list data.
        Intrinsics.checkNotNullParameter((Object)provider, "this$0");
        StringUtils2.refreshData(null, null, 3, provider.getListData());
    }
}
