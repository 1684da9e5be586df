/*
 * Reactive mapping function whose apply may throw the app's expected exception or an IOException.
 */
package unnamed;

import com.melvirix.assistant.core.components.exceptions.ExpectedException;

import java.io.IOException;

public interface ThrowingFunction<T, R> extends io.reactivex.functions.Function<T, R> {
    R apply(T t) throws ExpectedException, IOException;
}
