/*
 * A single-method callback that receives a Result and can serve as a lambda target.
 */
package unnamed;

public interface ResultCallback17 {
    void onResult(Result result);
}
