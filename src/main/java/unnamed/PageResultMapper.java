package unnamed;

import com.melvirix.assistant.ui.main.SimpleDataProvider;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public final class PageResultMapper implements Function {
    public final SimpleDataProvider provider;

    public PageResultMapper(SimpleDataProvider provider) {
        this.provider = provider;
    }

    @Override
    public final Object apply(Object obj) {
        SimpleDataProvider provider = this.provider;
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(provider, "this$0");
        Intrinsics.checkNotNullParameter(triple, "$dstr$set$initialPageKey$entityId");
        // Reads the triple in order: set, then initial page key, then entity id. The numbers are
        // narrowed with intValue and longValue.
        DataSet set = (DataSet) triple.getFirst();
        int initialPageKey = ((Number) triple.getSecond()).intValue();
        long entityId = ((Number) triple.getThird()).longValue();
        Flowable flowable = AppExtensions.toSingle(set)
                .f(new InitialPageFunction(provider, initialPageKey, entityId))
                .e(new DataProviderCallback(provider))
                .i(PageResultTransform.INSTANCE)
                .p();
        // The built lec is wrapped in jic and returned; no work starts here.
        return new jic<>(flowable);
    }
}
