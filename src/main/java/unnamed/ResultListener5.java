/*
 * Callback that receives one result whose type extends StatusResult.
 */
package unnamed;

public interface ResultListener5<R extends StatusResult> {
    void onResult(R r);
}
