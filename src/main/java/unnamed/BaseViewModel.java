package unnamed;

import androidx.lifecycle.LiveData;

import java.util.Map;

import java.util.HashMap;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * Base of the app's view models: keeps the subscriptions a view model starts and disposes them when it is
 * cleared. disposeOnRecreate keeps only the latest batch: starting it again disposes the one before.
 */
public abstract class BaseViewModel extends ViewModel {
    /** Disposed when the view model is cleared; created on first use. */
    public final Lazy disposables = LazyKt.lazy(CompositeDisposableInitializer.INSTANCE);
    /** The latest batch given to disposeOnRecreate. */
    public final CompositeDisposable recreatedDisposables = new CompositeDisposable();

    public final void addDisposables(Disposable... disposableArr) {
        ((CompositeDisposable) this.disposables.getValue()).addAll(Arrays.copyOf(disposableArr, disposableArr.length));
    }

    public final void disposeOnCleared(Disposable... disposableArr) {
        addDisposables(disposableArr);
    }

    /** Disposes the batch given before and keeps these until the next call or until cleared. */
    public final void disposeOnRecreate(Disposable... disposableArr) {
        this.recreatedDisposables.clear();
        this.recreatedDisposables.addAll(Arrays.copyOf(disposableArr, disposableArr.length));
    }

    /**
     * Starts the action's work for the live data unless it already runs or has finished: the action runs when
     * the live data holds nothing yet or a failure (a retry), so a recreated screen does not start it again.
     */
    public final <T> void perform(MutableLiveData<Result2<T>> liveData, Function0<? extends Disposable> action) {
        Result2<T> state = liveData.getValue();
        if (state == null || state instanceof Result2.Failure) {
            Disposable disposable = action.invoke();
            // The subscription ends when the view model is cleared.
            if (disposable != null) {
                addDisposables(disposable);
            }
        }
    }

    /** The subscription feeding each bound live data (bind / unbind). */
    public final Map<LiveData<?>, Disposable> bindings = new HashMap<>();

    /**
     * Feeds the live data from the source the action subscribes, once: a live data already bound is left
     * alone (a recreated screen binds again), unless its last state is a failure (a retry), which starts the
     * action again in place of the finished subscription.
     */
    public final <T> void bind(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        Disposable current = bindings.get(liveData);
        if (current != null && !(liveData.getValue() instanceof Result2.Failure)) {
            return;
        }
        unbind(liveData);
        Disposable disposable = action.invoke();
        if (disposable != null) {
            bindings.put(liveData, disposable);
            addDisposables(disposable);
        }
    }

    /** Stops the subscription feeding the live data; the next bind starts the source again. */
    public final void unbind(LiveData<?> liveData) {
        Disposable current = bindings.remove(liveData);
        if (current != null) {
            current.dispose();
        }
    }

    /* bind and unbind under the names the view models and screens call them. */

    public final <T> void bindSource(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    public final <T> void load(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    public final <T> void loadWith(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    public final <T> void subscribeWhileActive(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    @SuppressWarnings("unchecked")
    public final <T> void observe(MutableLiveData<T> liveData, Function0 action) {
        bind(liveData, (Function0<? extends Disposable>) action);
    }

    public final <T> void execute(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    public final void resetState(LiveData<?> liveData) {
        unbind(liveData);
    }

    public final void attachResults(LiveData<?> liveData) {
        unbind(liveData);
    }

    public final <T> void loadInto(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    public final <T> void bindLiveData(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    public final <T> void bindLoading(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    public final <T> void observeLiveData(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    public final <T> void observeAndLoad(MutableLiveData<T> liveData, Function0<? extends Disposable> action) {
        bind(liveData, action);
    }

    /** A lazily created live data for one-off events. */
    public final Lazy<MutableLiveData> createEventsLiveData() {
        return LazyKt.lazy(BaseViewModel$createEventsLiveData$property$1.INSTANCE);
    }

    @Override
    public void onCleared() {
        ((CompositeDisposable) this.disposables.getValue()).dispose();
        this.recreatedDisposables.dispose();
        super.onCleared();
    }
}
