package unnamed;

/**
 * Stateless singleton that copies each reported visibility into KeyboardVisibilityState.enabled.
 */
public final class FlagSetter implements KeyboardVisibilityListener.Callback {

  public static final FlagSetter INSTANCE = new FlagSetter();

  @Override
  public final void onVisibilityChanged(boolean visible) {
    KeyboardVisibilityState.enabled = visible;
  }
}
