/*
 * Registers three boolean session flags under the measurement namespace, each defaulting to true.
 * a() reports the current value of the reset-and-enable flag. zza() always returns true.
 */
package unnamed;

public final class MeasurementSessionFlags implements maa {
  public static final a5a<Boolean> checkOnResetAndEnable;

  static {
    y4a flagBuilder = new y4a(s4a.a("com.google.android.gms.measurement"));
    // Only this flag is kept, because a() reads it each time it is called.
    checkOnResetAndEnable = flagBuilder.b("measurement.client.sessions.check_on_reset_and_enable2", true);
    // The remaining session flags are registered but not read here.
    flagBuilder.b("measurement.client.sessions.check_on_startup", true);
    flagBuilder.b("measurement.client.sessions.start_session_before_view_screen", true);
  }

  @Override
  public final boolean a() {
    // This reads the flag's current value and does not cache it.
    return checkOnResetAndEnable.b().booleanValue();
  }

  @Override
  public final boolean zza() {
    return true;
  }
}
