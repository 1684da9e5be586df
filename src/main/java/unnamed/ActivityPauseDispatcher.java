/*
 * Forwards a pause notification for one captured activity to whichever lifecycle callbacks object
 * is passed to a().
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public final class ActivityPauseDispatcher
  implements uj9
{
  public final Activity activity;
  
  public ActivityPauseDispatcher(Activity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void a(Application.ActivityLifecycleCallbacks callbacks)
  {
    callbacks.onActivityPaused(activity);
  }
}
