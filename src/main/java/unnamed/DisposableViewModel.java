/*
 * Paging data source that owns a lazily created CompositeDisposable, so subscriptions added by
 * subclasses are disposed when the source is invalidated.
 */
package unnamed;

import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import androidx.paging.PageKeyedDataSource;

public abstract class DisposableViewModel<K, V> extends PageKeyedDataSource<K, V> {
    public final Lazy disposables = LazyKt.lazy(CompositeDisposableInitializer.INSTANCE);

    @Override
    public void invalidate() {
        ((CompositeDisposable) this.disposables.getValue()).dispose();
        super.invalidate();
    }

    public final void addDisposables(Disposable... disposableArr) {
        ((CompositeDisposable) this.disposables.getValue()).addAll(Arrays.copyOf(disposableArr, disposableArr.length));
    }
}
