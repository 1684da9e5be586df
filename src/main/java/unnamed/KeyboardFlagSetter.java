/*
 * Copies each keyboard visibility report into the static KeyboardVisibilityState.enabled flag, so
 * the flag holds the latest one.
 */
package unnamed;

public final class KeyboardFlagSetter implements KeyboardVisibilityListener.Callback {

  public static final KeyboardFlagSetter INSTANCE = new KeyboardFlagSetter();

  @Override
  public final void onVisibilityChanged(boolean visible) {
    KeyboardVisibilityState.enabled = visible;
  }
}
