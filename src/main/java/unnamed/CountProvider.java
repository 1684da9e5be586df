/*
 * Generic interface with one operation, count, that returns an int.
 */
package unnamed;

public interface CountProvider<R>
{
    abstract public int count();
}
