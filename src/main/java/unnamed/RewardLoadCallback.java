/*
 * Two callbacks: failure receives an ir6, success a gl8.
 */
package unnamed;

public interface RewardLoadCallback {
    void onLoadFailure(ir6 requestPair);
    void onLoadSuccess(gl8 requestData);
}
