/*
 * Stateless mapper from a BundleWrapper to a Flowable. A non-null ProductEditMetaData value gives
 * a stream that emits it once and completes. A null value gives a stream that fails with
 * FAILED_TO_LOAD_DATA when subscribed. The one INSTANCE serves every call.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableError;
import io.reactivex.internal.operators.flowable.FlowableJust;

/**
 * Maps loaded SEO data to a stream of it, or to a failed-to-load error when it is missing
 */
public final class SeoDataToSingle implements Function {
    public static final SeoDataToSingle INSTANCE = new SeoDataToSingle();

    public SeoDataToSingle() {
    }

    @Override
    public final Object apply(Object obj) {
        BundleWrapper bundle = (BundleWrapper) obj;
        Intrinsics.checkNotNullParameter(bundle, "$dstr$productEditSeo");
        ProductEditMetaData seo = (ProductEditMetaData) bundle.value;
        Flowable result;
        if (seo != null) {
            int ignored = Flowable.bufferSize();
            result = new FlowableJust<>(seo);
        } else {
            ExpectedException e = new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, null, 2);
            int ignored = Flowable.bufferSize();
            java.util.concurrent.Callable<Throwable> errorSupplier = Functions.justCallable(e);
            // justCallable returns the same exception object every time, so all subscribers
            // receive the one instance created just above.
            result = new FlowableError<>(errorSupplier);
        }
        return result;
    }
}
