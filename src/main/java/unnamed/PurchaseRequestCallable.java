/*
 * Callable that returns the result of E5 on billingClient.f. It passes 3, the package name read
 * from billingClient.e, the SKU details' a() value, the stored token and null. A RemoteException
 * from that call is thrown out of call().
 */
package unnamed;

import android.os.RemoteException;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

public final class PurchaseRequestCallable implements Callable {
   public final SkuDetails details;
   public final String token;
   public final er billingClient;

   public PurchaseRequestCallable(er billingClient, SkuDetails details, String token) {
      this.billingClient = billingClient;
      this.details = details;
      this.token = token;
   }

   @Override
   public final Object call() throws RemoteException {
      er client = this.billingClient;
      return client.f.E5(3, client.e.getPackageName(), this.details.a(), this.token, null);
   }
}
