/*
 * Callback interface that receives one vf6 result through onResult.
 */
package unnamed;

public interface ResultCallback10 {
    void onResult(vf6 result);
}
