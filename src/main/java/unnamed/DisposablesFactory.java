/*
 * Zero-argument function object whose invoke returns a new CompositeDisposable on every call.
 * SyncManager passes the shared INSTANCE to LazyKt.lazy, so its container is only created on first
 * use.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DisposablesFactory extends Lambda implements Function0 {

    public static final DisposablesFactory INSTANCE = new DisposablesFactory();

    @Override
    public Object invoke() {
        return new CompositeDisposable();
    }

    public DisposablesFactory() {
        super(0);
    }
}
