/*
 * Clock4 returning wall-clock milliseconds since the epoch, so it follows changes to the system
 * time.
 */
package unnamed;

public class SystemClock2 implements Clock4 {
    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}
