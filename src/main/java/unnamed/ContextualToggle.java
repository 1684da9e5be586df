package unnamed;

import android.content.Context;

/** Toggle that needs a context to be applied. */
public interface ContextualToggle {

  /**
   * Applies the toggle.
   *
   * @param enabled whether the toggle should be enabled
   * @param context an Android context
   * @throws DataException if applying the toggle fails
   */
  void applyToggle(boolean enabled, Context context) throws DataException;
}
