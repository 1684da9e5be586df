/*
 * Applied to an AppDatabase receiver, returns an Rx operator that saves a product's attached
 * files. It wraps a ProductFilesSaveCallable for the captured connection id, product id and
 * grouped data in a Maybe built from that callable. It then drops any element, so only completion
 * or an error is signalled. Nothing is written until the returned operator is subscribed, and each
 * subscription runs the callable again.
 */
package unnamed;

import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductAttachedFile;
import com.melvirix.databaseSchema.entities.DbProductAttachedFileToLanguage;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.internal.operators.maybe.MaybeIgnoreElementCompletable;

public final class InsertAttachedFilesLambda extends Lambda implements Function1 {
    public final String connectionId;
    public final long productId;
    /**
     * Pairs an Integer with a list of file-and-languages pairs, which is passed to the save task
     * as is.
     */
    public final ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>> data;

    public InsertAttachedFilesLambda(String str, long j, ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>> componentResult) {
        super(1);
        this.connectionId = str;
        this.productId = j;
        this.data = componentResult;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        AppDatabase appDatabase = (AppDatabase) obj;
        // A null database receiver throws here, before any task is built.
        Intrinsics.checkNotNullParameter(appDatabase, "$this$modify");
        String str = this.connectionId;
        long j = this.productId;
        ComponentResult<Integer, List<ComponentResult<DbProductAttachedFile, List<DbProductAttachedFileToLanguage>>>> componentResult = this.data;
        ProductFilesSaveCallable task = new ProductFilesSaveCallable(appDatabase, str, j, componentResult);
        MaybeFromCallable single = new MaybeFromCallable<>(task);
        MaybeIgnoreElementCompletable ignoreElement = new MaybeIgnoreElementCompletable<>(single);
        Intrinsics.checkNotNullExpressionValue(ignoreElement,
                "fromCallable {\n                aggregators.productAttachedFilesWithCountAggregator\n                    .insert(connectionId, productId, data)\n            }\n                .ignoreElement()");
        return ignoreElement;
    }
}
