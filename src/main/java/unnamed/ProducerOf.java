/*
 * Generic interface whose one method returns a TypeId.
 */
package unnamed;

public interface ProducerOf<T> {
    TypeId produce();
}
