/*
 * A Completable that resumes with a fallback source when its source fails. q builds one
 * ResumeNextSubscriber, hands it to the observer as its Disposable, and only then subscribes the
 * source, so the observer can dispose before any work starts. On the first error the mapper turns
 * the Throwable into a fallback source, and the same subscriber subscribes to it. Completion and
 * any later error pass straight downstream.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletableOnErrorNext extends Completable {

    public final CompletableSource source;
    public final ThrowingFunction<? super Throwable, ? extends CompletableSource> errorMapper;

    public CompletableOnErrorNext(CompletableSource source, ThrowingFunction<? super Throwable, ? extends CompletableSource> errorMapper) {
        this.source = source;
        this.errorMapper = errorMapper;
    }

    @Override
    public void q(CompletableObserver observer) {
        ResumeNextSubscriber parent = new ResumeNextSubscriber(observer, errorMapper);
        observer.onSubscribe(parent);
        source.b(parent);
    }

    /**
     * Serves as the observer of both the source and the fallback, and as the Disposable the
     * downstream holds. The AtomicReference holds whichever upstream Disposable is current.
     */
    public static final class ResumeNextSubscriber
    extends AtomicReference<Disposable>
    implements CompletableObserver, Disposable {

        public final CompletableObserver downstream;

        public final ThrowingFunction<? super Throwable, ? extends CompletableSource> errorMapper;

        /**
         * Once set, the mapper is never applied again, so an error from the fallback goes
         * downstream as-is instead of looping.
         */
        public boolean errorHandled;

        public ResumeNextSubscriber(CompletableObserver observer, ThrowingFunction<? super Throwable, ? extends CompletableSource> errorMapper) {
            this.downstream = observer;
            this.errorMapper = errorMapper;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in the fallback's Disposable when it subscribes, so dispose always
            // reaches the active upstream. If this is already disposed, the new Disposable is
            // disposed instead.
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onError(Throwable e) {
            if (errorHandled) {
                downstream.onError(e);
            } else {
                errorHandled = true;

                CompletableSource c;

                try {
                    c = Objects.requireNonNull(errorMapper.apply(e), "The errorMapper returned a null CompletableSource");
                } catch (Throwable ex) {
                    // Fatal errors are rethrown. Otherwise the downstream gets both the original
                    // error and the mapper's failure together.
                    ExceptionUtils.throwIfFatal(ex);
                    downstream.onError(new CompositeException(e, ex));
                    return;
                }

                // Reusing this subscriber keeps the downstream's Disposable valid across the
                // switch.
                c.b(this);
            }
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
