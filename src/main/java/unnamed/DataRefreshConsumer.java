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
        // The cast throws for other types. Whatever the value, it triggers a refresh of the
        // provider's list data.
        final Response response = (Response)o;
        Intrinsics.checkNotNullParameter((Object)provider, "this$0");
        StringUtils2.refreshData(null, null, 3, provider.getListData());
    }
}
