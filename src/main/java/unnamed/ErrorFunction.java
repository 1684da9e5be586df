/*
 * Maps any incoming error to an ErrorSupplierObservable whose supplier returns the throwable
 * captured at construction, not the one it receives.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

public final
class ErrorFunction implements ThrowingFunction {
    public final Throwable throwable;

    public ErrorFunction(final Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object apply(Object value) {
        Throwable throwable = this.throwable;
        Throwable error = (Throwable) value;
        NullChecks.checkParameterIsNotNull(throwable, "$throwable");
        NullChecks.checkParameterIsNotNull(error, "it");
        // JustValue returns the same throwable on every call, so each subscriber gets that one
        // instance.
        return new ErrorSupplierObservable<>(new Functions.JustValue<>(throwable));
    }
}
