/*
 * Typed handler interface whose second type argument is fixed to ValueWriter.
 */
package unnamed;

public interface TaskListener<T> extends TypedHandler<T, ValueWriter> {

}
