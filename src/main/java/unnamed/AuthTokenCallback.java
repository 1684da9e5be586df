/*
 * Single-method callback that hands an AuthToken to the implementer through onResult.
 */
package unnamed;

public interface AuthTokenCallback {

    void onResult(AuthToken authToken);
}
