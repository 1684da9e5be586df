/*
 * Turns a wrapped shipping-data result into an RxJava Flowable. A non-null value is emitted as a
 * single item; a null value becomes an error stream carrying an ExpectedException with the
 * failed-to-load code. One shared stateless instance is used.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.internal.functions.Functions;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableError;
import io.reactivex.internal.operators.flowable.FlowableJust;

public final class ProductShippingResultMapper implements Function {
    public static final ProductShippingResultMapper INSTANCE = new ProductShippingResultMapper();

    @Override
    public final Object apply(Object o) {
        Flowable result;
        BundleWrapper wrapper = (BundleWrapper) o;
        Intrinsics.checkNotNullParameter(wrapper, "$dstr$productEditShipping");
        ProductEditShippingData shipping = (ProductEditShippingData) wrapper.value;
        // RxJava does not allow null items, so a missing value must become an error signal.
        if (shipping != null) {
            result = new FlowableJust<>(shipping);
        } else {
            // justCallable gives the same exception object to every subscriber.
            result = new FlowableError<>(Functions.justCallable(new ExpectedException(ExpectedException.ErrorCode.FAILED_TO_LOAD_DATA, null, 2)));
        }
        return result;
    }
}
