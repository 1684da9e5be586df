/*
 * Keeps one fj9 per view in a weak-keyed map. Each fj9 is created on the first attach, given this
 * object in its C collection and c(3). Every attach also sets the presenter tracker's interval: a
 * flag value when config.N and the enabling flag are both true, otherwise fj9's default. State
 * passed to B is wrapped in tk7 and handed to F0.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class ViewAnimationManager
  extends bj7<ij9>
  implements ij9
{
  public final Context context;
  public final tk8 config;
  /**
   * Keys are held weakly, with an initial capacity of 1.
   */
  public Map<View, fj9> viewToPresenter = new WeakHashMap<>(1);
  
  public ViewAnimationManager(Context context, Set<rk7<ij9>> listeners, tk8 config)
  {
    super(listeners);
    this.context = context;
    this.config = config;
  }
  
  public final synchronized void attachToView(View view)
  {
    fj9 presenter = viewToPresenter.get(view);
    if (presenter == null)
    {
      presenter = new fj9(context, view);
      presenter.C.add(this);
      // c(3) runs once, when the presenter is created, and not on later attaches.
      presenter.c(3);
      viewToPresenter.put(view, presenter);
    }
    tk8 config = this.config;
    // A null config or a false N skips both flags and falls to the default interval.
    if ((config != null) && (config.N))
    {
      is9<Boolean> enabledFlag = vs9.E0;
      if (xo9.a.g.a(enabledFlag).booleanValue())
      {
        is9<Long> intervalFlag = vs9.D0;
        long interval = xo9.a.g.a(intervalFlag).longValue();
        xx6 tracker = presenter.z;
        // The interval is written while holding the tracker's c lock.
        synchronized (tracker.c)
        {
          tracker.a = interval;
          return;
        }
      }
    }
    xx6 tracker = presenter.z;
    long defaultInterval = fj9.p;
    synchronized (tracker.c)
    {
      tracker.a = defaultInterval;
      return;
    }
  }
  
  @Override
  public final synchronized void B(kj9 state)
  {
    F0(new tk7(state));
  }
}
