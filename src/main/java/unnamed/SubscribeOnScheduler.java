/*
 * Moves subscription to the upstream source onto a given scheduler. e() wraps the downstream
 * observer, signals onSubscribe to it on the caller's thread, then schedules a task that
 * subscribes the source on the scheduler. Success, error and completion pass straight through to
 * the downstream. The wrapper holds the upstream disposable in itself and the scheduled task's
 * disposable in a separate holder; disposing the wrapper cancels both.
 */
package unnamed;

import io.reactivex.internal.disposables.DisposableHelper;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnScheduler<T>
  extends zic<T, T>
{
  public final yec scheduler;
  
  public SubscribeOnScheduler(tec<T> source, yec scheduler)
  {
    super(source);
    this.scheduler = scheduler;
  }
  
  @Override
  public final void e(rec<? super T> observer)
  {
    SubscribeOnObserver<T> parent = new SubscribeOnObserver<>(observer);
    // onSubscribe comes before scheduling so the downstream can dispose even before the source is
    // subscribed.
    observer.onSubscribe(parent);
    zfc task = parent.task;
    ffc disposable = scheduler.b(new SubscribeTask<>(parent, p));
    Objects.requireNonNull(task);
    // If the wrapper was already disposed, replace disposes the newly scheduled task instead of
    // storing it.
    DisposableHelper.replace(task, disposable);
  }
  
  public static final class SubscribeOnObserver<T>
    extends AtomicReference<ffc>
    implements rec<T>, ffc
  {
    public final rec<? super T> downstream;
    public final zfc task = new zfc();
    
    public SubscribeOnObserver(rec<? super T> downstream)
    {
      this.downstream = downstream;
    }
    
    @Override
    public final void dispose()
    {
      DisposableHelper.dispose(this);
      zfc task = this.task;
      Objects.requireNonNull(task);
      DisposableHelper.dispose(task);
    }
    
    @Override
    public final boolean isDisposed()
    {
      // Only the upstream side is checked; the task holder is not consulted.
      return DisposableHelper.isDisposed((ffc)get());
    }
    
    @Override
    public final void onComplete()
    {
      downstream.onComplete();
    }
    
    @Override
    public final void onError(Throwable error)
    {
      downstream.onError(error);
    }
    
    @Override
    public final void onSubscribe(ffc disposable)
    {
      // setOnce accepts one upstream disposable; a second is disposed and reported as a protocol
      // error.
      DisposableHelper.setOnce(this, disposable);
    }
    
    @Override
    public final void onSuccess(T value)
    {
      downstream.onSuccess(value);
    }
  }
  
  public static final class SubscribeTask<T>
    implements Runnable
  {
    public final rec<? super T> observer;
    public final tec<T> source;
    
    public SubscribeTask(rec<? super T> observer, tec<T> source)
    {
      this.observer = observer;
      this.source = source;
    }
    
    @Override
    public final void run()
    {
      // Runs on the scheduler's thread, so the source is subscribed there.
      source.a(observer);
    }
  }
}
