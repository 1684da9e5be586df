/*
 * Interface that extends crc with the same type parameter and adds no methods.
 */
package unnamed;

public interface ValueFuture<R> extends crc<R> {
}
