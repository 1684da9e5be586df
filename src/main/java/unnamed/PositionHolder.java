/*
 * Holds start and end positions tied to a DeviceInfo, both starting at -1 until a caller assigns
 * them.
 */
package unnamed;

public final class PositionHolder {
    public long end;
    public final DeviceInfo source;
    public long start;

    public PositionHolder(DeviceInfo deviceInfo) {
        this.source = deviceInfo;
        this.start = -1;
        this.end = -1;
    }
}
