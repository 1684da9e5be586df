/*
 * Error callback for a mediation ad load. It logs the adapter's class name with the error code and
 * reports failure to the load callback with code 0.
 */
package unnamed;

import android.os.RemoteException;

public final class MediationLoadListener implements ErrorCallback {
   public final MediationLoadCallback listener;
   public final MediationAdapterHolder adapter;

   public MediationLoadListener(MediationAdapterHolder adapter, MediationLoadCallback listener) {
      this.adapter = adapter;
      this.listener = listener;
   }

   @Override
   public final void onError(String errorCode) {
      try {
         String adapterName = this.adapter.mediationAdapter.getClass().getCanonicalName();
         // The capacity 31 is the length of the fixed message text, plus the lengths of the two
         // variable parts. String.valueOf turns a null name or code into "null", so the sizing
         // still holds.
         AdLog.logError((new StringBuilder(31 + String.valueOf(adapterName).length() + String.valueOf(errorCode).length())).append(adapterName).append("failed to loaded mediation ad: ").append(errorCode).toString());
         // The message callback runs first. If it throws RemoteException, onFailed is skipped and
         // the exception is only logged.
         this.listener.onFailedWithMessage(0, errorCode);
         this.listener.onFailed(0);
      } catch (RemoteException e) {
         AdLog.logException("", e);
      }

   }
}
