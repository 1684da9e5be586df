/*
 * Callback that receives an xpa task of the matching result type.
 */
package unnamed;

public interface spa<TResult> {
    void a(xpa<TResult> task);
}
