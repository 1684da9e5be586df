package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.internal.functions.Functions;

public final class ExpectedErrorMapper implements ThrowingFunction {
    public final ExpectedException.ErrorCode errorCode;

    /**
     * Returns an ErrorSupplierObservable whose supplier yields the incoming error wrapped with
     * errorCode.
     */
    @Override
    public final Object apply(Object throwable) {
        Throwable wrappedError = AppUtils.wrapUnknownError((Throwable) throwable, this.errorCode);

        Functions.i supplier = new Functions.i(wrappedError);
        return new ErrorSupplierObservable(supplier);
    }

    public ExpectedErrorMapper(ExpectedException.ErrorCode errorCode) {
        this.errorCode = errorCode;
    }
}
