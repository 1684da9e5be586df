/*
 * Holds one logged event as immutable fields: wall-clock time, uptime, an optional code, a raw or
 * JSON source extension, a timezone offset and network info. equals accepts any LogEventBase and
 * compares it field by field through its getters. hashCode mixes the same fields, so two equal
 * events hash alike. The nested Builder keeps boxed, nullable copies of each field.
 */
package unnamed;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;

import java.util.Arrays;

public final class LogEvent extends LogEventBase {
  public final long eventTimeMs;
  public final Integer eventCode;
  public final long eventUptimeMs;
  /**
   * The array reference is stored and returned as is. A change made to its contents through either
   * side shows up in equals, hashCode and toString.
   */
  public final byte[] sourceExtension;
  public final String sourceExtensionJsonProto3;
  public final long timezoneOffsetSeconds;
  public final NetworkConnectionInfo networkConnectionInfo;

  private LogEvent(
      long eventTimeMs,
      Integer eventCode,
      long eventUptimeMs,
      byte[] sourceExtension,
      String sourceExtensionJsonProto3,
      long timezoneOffsetSeconds,
      NetworkConnectionInfo networkConnectionInfo) {
    this.eventTimeMs = eventTimeMs;
    this.eventCode = eventCode;
    this.eventUptimeMs = eventUptimeMs;
    this.sourceExtension = sourceExtension;
    this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
    this.timezoneOffsetSeconds = timezoneOffsetSeconds;
    this.networkConnectionInfo = networkConnectionInfo;
  }

  @Override
  public Integer getEventCode() {
    return eventCode;
  }

  @Override
  public long getEventTimeMs() {
    return eventTimeMs;
  }

  @Override
  public long getEventUptimeMs() {
    return eventUptimeMs;
  }

  @Override
  public NetworkConnectionInfo getNetworkConnectionInfo() {
    return networkConnectionInfo;
  }

  @Override
  public byte[] getSourceExtension() {
    return sourceExtension;
  }

  @Override
  public String getSourceExtensionJsonProto3() {
    return sourceExtensionJsonProto3;
  }

  @Override
  public long getTimezoneOffsetSeconds() {
    return timezoneOffsetSeconds;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equality is checked against the base type, so a different LogEventBase implementation with
    // matching values counts as equal.
    if (o instanceof LogEventBase) {
      LogEventBase that = (LogEventBase) o;
      // Nullable fields are compared null-safely. sourceExtension is compared by content, and it
      // is read straight from the field when the other object is also a LogEvent.
      return this.eventTimeMs == that.getEventTimeMs()
          && (this.eventCode == null
              ? that.getEventCode() == null
              : this.eventCode.equals(that.getEventCode()))
          && this.eventUptimeMs == that.getEventUptimeMs()
          && (Arrays.equals(this.sourceExtension, (o instanceof LogEvent)
              ? ((LogEvent) o).sourceExtension : that.getSourceExtension()))
          && (this.sourceExtensionJsonProto3 == null
              ? that.getSourceExtensionJsonProto3() == null
              : this.sourceExtensionJsonProto3.equals(that.getSourceExtensionJsonProto3()))
          && this.timezoneOffsetSeconds == that.getTimezoneOffsetSeconds()
          && (this.networkConnectionInfo == null
              ? that.getNetworkConnectionInfo() == null
              : this.networkConnectionInfo.equals(that.getNetworkConnectionInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash starts at 1 and, for each field, multiplies by 1000003 and then XORs in that
    // field's hash. Each long is folded as its high half XOR its full value. For example,
    // eventTimeMs = 2^32 + 5 gives 1 ^ (2^32 + 5) = 2^32 + 4, and the compound assignment keeps
    // only the low 32 bits, which is 4.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (eventTimeMs >>> 32) ^ eventTimeMs;
    h$ *= 1000003;
    h$ ^= (eventCode == null) ? 0 : eventCode.hashCode();
    h$ *= 1000003;
    h$ ^= (eventUptimeMs >>> 32) ^ eventUptimeMs;
    h$ *= 1000003;
    // Arrays.hashCode works on content and returns 0 for null, which matches the Arrays.equals
    // check in equals.
    h$ ^= Arrays.hashCode(sourceExtension);
    h$ *= 1000003;
    h$ ^= (sourceExtensionJsonProto3 == null) ? 0 : sourceExtensionJsonProto3.hashCode();
    h$ *= 1000003;
    h$ ^= (timezoneOffsetSeconds >>> 32) ^ timezoneOffsetSeconds;
    h$ *= 1000003;
    h$ ^= (networkConnectionInfo == null) ? 0 : networkConnectionInfo.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LogEvent{"
        + "eventTimeMs=" + eventTimeMs
        + ", eventCode=" + eventCode
        + ", eventUptimeMs=" + eventUptimeMs
        + ", sourceExtension=" + Arrays.toString(sourceExtension)
        + ", sourceExtensionJsonProto3=" + sourceExtensionJsonProto3
        + ", timezoneOffsetSeconds=" + timezoneOffsetSeconds
        + ", networkConnectionInfo=" + networkConnectionInfo
        + "}";
  }

  /**
   * The fields are boxed (Long rather than long), so a field that was never set stays null and can
   * be told apart from an explicit zero.
   */
  public static final class Builder extends LogEventBase.LogEventBaseBuilder {
    public Long eventTimeMs;
    public Integer eventCode;
    public Long eventUptimeMs;
    public byte[] sourceExtension;
    public String sourceExtensionJsonProto3;
    public Long timezoneOffsetSeconds;
    public NetworkConnectionInfo networkConnectionInfo;
  }
}
