/*
 * Converts a ResultCallback11 into a value of type T.
 */
package unnamed;

public interface Mapper2<T> {
  T map(ResultCallback11 dataBundle);
}
