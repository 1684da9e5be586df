package unnamed;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Vibrator;
import android.provider.Settings;

public class HapticFeedbackHelper {

  // The context used to read the system settings:
  public final Context context;
  public long lastVibrateTime;
  public Vibrator vibrator;

  // Whether haptic feedback is enabled, read from Settings when it changes:
  public boolean hapticFeedbackEnabled;
  public final ContentObserver settingsObserver;

  public HapticFeedbackHelper(Context context) {
    this.context = context;

    // With no Handler, onChange runs on the notifying thread rather than the main thread.
    settingsObserver = new ContentObserver(null) {
      @Override
      public void onChange(boolean selfChange) {
        // An unset value reads as 0; only exactly 1 counts as enabled.
        hapticFeedbackEnabled = Settings.System.getInt(HapticFeedbackHelper.this.context
                .getContentResolver(), Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) == 1;
      }
    };
  }
}
