/*
 * Stateless zero-argument function that returns a new, empty MutableLiveData on every invoke; the
 * single INSTANCE can be shared freely.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultFutureFactory extends Lambda implements Function0 {
    public static final ResultFutureFactory INSTANCE = new ResultFutureFactory();

    @Override
    public Object invoke() {
        return new MutableLiveData<>();
    }

    public ResultFutureFactory() {
        // 0 declares the lambda's arity, matching Function0.
        super(0);
    }
}
