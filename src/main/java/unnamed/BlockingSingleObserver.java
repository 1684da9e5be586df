/*
 * Waits for one result from a single, maybe or completable source: each callback stores what it
 * got and counts a latch of one down, so a thread awaiting the latch can then read value or error.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class BlockingSingleObserver<T> extends CountDownLatch implements SingleResultObserver<T>, CompletionObserver, MaybeResultObserver<T> {
   public T value;
   public Throwable error;
   public Disposable disposable;
   public volatile boolean disposed;

   public BlockingSingleObserver() {
      super(1);
   }

   @Override
   public void onSubscribe(Disposable disposable) {
      this.disposable = disposable;
      // Checked after storing the handle, so a dispose requested before subscription still reaches
      // the upstream.
      if(this.disposed) {
         disposable.dispose();
      }

   }

   @Override
   public void onSuccess(T value) {
      this.value = value;
      this.countDown();
   }

   @Override
   public void onError(Throwable error) {
      this.error = error;
      this.countDown();
   }

   @Override
   public void onComplete() {
      this.countDown();
   }
}
