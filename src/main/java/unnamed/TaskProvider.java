/*
 * Supplies an lec of the type parameter through getTask.
 */
package unnamed;

public interface TaskProvider<T> {

  lec<T> getTask();
}
