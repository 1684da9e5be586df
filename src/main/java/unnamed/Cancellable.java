/*
 * Makes cancellation happen once. The first cancel() marks the object canceled under its lock,
 * then calls the registered listener and the platform CancellationSignal, and finally clears
 * cancelling and wakes any thread waiting on this object.
 */
package unnamed;

import android.os.CancellationSignal;

public final class Cancellable
{
  public boolean canceled;
  public boolean cancelling;
  public Object cancellationSignal;
  public OnCancelListener onCancelListener;
  
  public void cancel()
  {
    OnCancelListener listener;
    Object signal;
    synchronized (this)
    {
      if (canceled) {
        return;
      }
      canceled = true;
      cancelling = true;
      listener = onCancelListener;
      signal = cancellationSignal;
    }
    try
    {
      // The callbacks run outside the lock, and later cancel() calls return early because canceled
      // is already set.
      if (listener != null) {
        ((CancelCallback)listener).onCancel();
      }
      if (signal != null) {
        ((CancellationSignal)signal).cancel();
      }
    }
    catch (Throwable th)
    {
      // When a callback throws, cancelling is still cleared and waiters are woken before the
      // throwable is rethrown.
      synchronized (this)
      {
        cancelling = false;
        notifyAll();
      }
      throw th;
    }
    synchronized (this)
    {
      cancelling = false;
      notifyAll();
    }
  }
  
  public static abstract interface OnCancelListener {}
}
