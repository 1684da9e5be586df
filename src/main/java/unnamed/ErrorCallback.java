/*
 * Callback that receives a failure as a message string; its two type parameters are not used by
 * its method.
 */
package unnamed;

public interface ErrorCallback<MediationAdT, MediationAdCallbackT> {
   void onError(String errorMessage);
}
