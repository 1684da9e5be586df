/*
 * Supplies a new, empty RxJava CompositeDisposable each time it is invoked. DisposableViewModel
 * passes the shared INSTANCE to a lazy delegate, so the composite is built only on first use.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CompositeDisposableInitializer extends Lambda implements Function0 {
    public static final CompositeDisposableInitializer INSTANCE = new CompositeDisposableInitializer();

    public CompositeDisposableInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new CompositeDisposable();
    }
}
