/*
 * Sends coded errors to an ErrorSink. When the errorCodeOverride flag is true, the first code
 * becomes 3, while the caller's code is still passed as the second argument.
 */
package unnamed;

public final class EventLogger {
    public final ErrorSink sink;
    public boolean enabled;

    public final void logEvent(final int n, final String s) {
        final Flag<Boolean> flag = Flags.errorCodeOverride;
        final int n4 = SettingsHolder.instance.settings.get(flag).booleanValue() ? 3 : n;
        this.sink.deliver(new ErrorWithCode(n4, n, s));
    }

    public EventLogger(final ErrorSink sink) {
        this.sink = sink;
        this.enabled = false;
    }
}
