/*
 * Abstract accessor exposing two static shared implementations, an UnsafeFieldMerger and a
 * ListFieldMerger, each created once at class load.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final MemoryAccessor unsafeInstance = new UnsafeFieldMerger();
    public static final MemoryAccessor safeInstance = new ListFieldMerger();

    public abstract <L> void copyObject(Object target, Object source, long offset);
    public abstract void putLong(Object mut, long offset);
}
