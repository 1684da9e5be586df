/*
 * Maps any incoming error to a failing Single: the throwable is wrapped by
 * AppUtils.toExpectedException with the stored error code, and every subscriber to the returned
 * SingleError receives that same wrapped instance.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.single.SingleError;

public final class ExpectedErrorMapper implements ThrowingFunction {
    public final ExpectedException.ErrorCode errorCode;

    @Override
    public final Object apply(Object throwable) {
        Throwable wrappedError = AppUtils.toExpectedException((Throwable) throwable, this.errorCode);

        java.util.concurrent.Callable<Throwable> supplier = Functions.justCallable(wrappedError);
        return new SingleError(supplier);
    }

    public ExpectedErrorMapper(ExpectedException.ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
