package unnamed;

import java.util.Arrays;
import kotlin.Lazy;
import kotlin.LazyKt;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class DisposableViewModel<K, V> extends BaseViewModel<K, V> {
    /**
     * The set is created on first use. onCleared on a model that never added anything still
     * creates it, only to dispose it.
     */
    public final Lazy disposables = LazyKt.lazy(CompositeDisposableInitializer.INSTANCE);

    @Override
    public void onCleared() {
        ((CompositeDisposable) this.disposables.getValue()).dispose();
        super.onCleared();
    }

    public final void addDisposables(Disposable... disposableArr) {
        ((CompositeDisposable) this.disposables.getValue()).addAll(Arrays.copyOf(disposableArr, disposableArr.length));
    }
}
