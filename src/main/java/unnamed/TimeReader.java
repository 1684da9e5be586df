/*
 * Abstract time source whose subclasses return a long value from read().
 */
package unnamed;

public abstract class TimeReader {

    public abstract long read();
}
