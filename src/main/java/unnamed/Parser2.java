/*
 * Generic contract that builds one value of type T from a DataReader.
 */
package unnamed;

public interface Parser2<T> {
    T parse(DataReader reader);
}
