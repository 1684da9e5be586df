/*
 * Singleton Rx mapping step that ignores its input. It returns a Single that fails with an
 * ExpectedException saying a secure connection is not available.
 */
package unnamed;

import java.util.concurrent.Callable;
import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import io.reactivex.internal.functions.Functions;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleError;

public final class SecureConnectionErrorMapper implements Function {
    public static final SecureConnectionErrorMapper INSTANCE;

    static {
        SecureConnectionErrorMapper secureConnectionErrorMapper = new SecureConnectionErrorMapper();
        INSTANCE = secureConnectionErrorMapper;
    }

    @Override
    public final Object apply(Object obj) {
        ExpectedException exception = new ExpectedException(
                ExpectedException.ErrorCode.SECURE_CONNECTION_IS_NOT_AVAILABLE, null, 2);
        // A new exception is made on each apply, and justCallable hands that same instance to
        // every subscriber of the returned Single.
        Callable errorSupplier = Functions.justCallable(exception);
        return new SingleError<>(errorSupplier);
    }
}
