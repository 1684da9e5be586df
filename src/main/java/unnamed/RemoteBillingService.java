/*
 * Remote IInterface of a billing service. Every method takes a billing API version and the calling
 * package name, and most also take a type string. Each returns either a Bundle of results or an
 * int status, and each declares RemoteException because the call can cross a process boundary.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface RemoteBillingService extends IInterface {

    int checkSupport(int billingVersion, String packageName, String type) throws RemoteException;

    Bundle requestBasic(int billingVersion, String packageName, String skuName, String type, String purchaseToken) throws RemoteException;

    Bundle requestWithPayload(int billingVersion, String packageName, String skuName, String type, Bundle extraParams) throws RemoteException;

    Bundle requestWithSkuList(int billingVersion, String packageName, List<String> skuNames, String type, String purchaseToken, String purchaseSignature) throws RemoteException;

    Bundle requestWithOptions(int billingVersion, String packageName, String type, Bundle options) throws RemoteException;

    int checkWithBundle(int billingVersion, String packageName, String type, Bundle params) throws RemoteException;

    Bundle requestWithExtras(int billingVersion, String packageName, String skuName, String type, String purchaseToken, Bundle extraParams) throws RemoteException;

    Bundle requestTyped(int billingVersion, String packageName, String skuName, String type) throws RemoteException;

    Bundle requestWithTwoBundles(int billingVersion, String packageName, String type, Bundle extraParams, Bundle options) throws RemoteException;

    /**
     * Unlike the other methods, this one takes no type argument; its extra values are passed in
     * purchaseParams.
     */
    Bundle requestPurchase(int billingVersion, String packageName, String skuName, Bundle purchaseParams) throws RemoteException;
}
