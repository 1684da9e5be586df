/*
 * Holds a context and builds one ComponentHelper from itself and the given factory at
 * construction.
 */
package unnamed;

import android.content.Context;

public final class ComponentHolder3 {
  public final Context context;
  public final ComponentHelper helper;

  public ComponentHolder3(Context context, HelperFactory helperFactory) {
    this.context = context;
    this.helper = new ComponentHelper(this, helperFactory, null);
  }
}
