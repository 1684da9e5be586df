/*
 * Dispatches incoming Binder transactions by code to an ad request service. Each case reads its
 * arguments from the request parcel in order, resolves an optional listener binder, and calls a
 * method on AdRequestServiceImpl. The stub casts itself to that class, so any concrete subclass
 * must be an AdRequestServiceImpl. Codes 4 to 7 share the same listener resolution and end with a
 * shared no-exception reply. Code 1 writes its own reply, and unknown codes return false.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends RemoteStub implements IAppCallbackService {

    public AdRequestServiceStub() {
        // The descriptor string passed to the base names the remote interface that this stub
        // serves.
        super("com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Stays null when the caller sends a null binder, so the impl methods in cases 4 to 7 can
        // receive a null callback.
        ResultCallback5 callback = null;
        switch (i) {
            case 1: {
                AdRequestParcel request = ParcelUtils2.readParcelable(parcel, AdRequestParcel.CREATOR);
                // Code 1 replies at once with no exception and a null parcelable. It returns here
                // so that the shared writeNoException after the switch is not written a second
                // time.
                parcel2.writeNoException();
                ParcelUtils2.writeParcelable(parcel2, null);
                return true;
            }
            case 2: {
                AdRequestParcel request = ParcelUtils2.readParcelable(parcel, AdRequestParcel.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                // The listener is resolved but not called
                if (binder != null) {
                    IInterface listener = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
                    if (listener instanceof AdResponseListener) {
                        AdResponseListener responseListener = (AdResponseListener) listener;
                    }
                }
                break;
            }
            case 4: {
                RequestData requestData = ParcelUtils2.readParcelable(parcel, RequestData.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface listener = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    // A listener that lives in this process is used directly. A remote binder has
                    // no local interface, so it is wrapped in ResultCallbackProxy and calls go
                    // back across Binder.
                    if (listener instanceof ResultCallback5) {
                        callback = (ResultCallback5) listener;
                    } else {
                        callback = new ResultCallbackProxy(binder);
                    }
                }
                ((AdRequestServiceImpl) this).submitRequest(requestData, callback);
                break;
            }
            case 5: {
                RequestData requestData = ParcelUtils2.readParcelable(parcel, RequestData.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface listener = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (listener instanceof ResultCallback5) {
                        callback = (ResultCallback5) listener;
                    } else {
                        callback = new ResultCallbackProxy(binder);
                    }
                }
                ((AdRequestServiceImpl) this).submitSecondaryRequest(requestData, callback);
                break;
            }
            case 6: {
                RequestData requestData = ParcelUtils2.readParcelable(parcel, RequestData.CREATOR);
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface listener = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (listener instanceof ResultCallback5) {
                        callback = (ResultCallback5) listener;
                    } else {
                        callback = new ResultCallbackProxy(binder);
                    }
                }
                AdRequestServiceImpl impl = (AdRequestServiceImpl) this;
                // Code 6 stamps the request with the caller's uid before starting it;
                // Binder.getCallingUid() only reports the caller while this transaction is being
                // handled.
                impl.startRequest(impl.requestWithCallingUid(requestData, Binder.getCallingUid()), callback);
                break;
            }
            case 7: {
                // Code 7 receives the request as a string, which requestFromString converts before
                // it takes the same startRequest path as code 6.
                String requestString = parcel.readString();
                IBinder binder = parcel.readStrongBinder();
                if (binder != null) {
                    IInterface listener = binder.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (listener instanceof ResultCallback5) {
                        callback = (ResultCallback5) listener;
                    } else {
                        callback = new ResultCallbackProxy(binder);
                    }
                }
                AdRequestServiceImpl impl = (AdRequestServiceImpl) this;
                impl.startRequest(impl.requestFromString(requestString), callback);
                break;
            }
            default:
                // Unknown codes, including 3, return false and write nothing to the reply.
                return false;
        }
        // Codes 2, 4, 5, 6 and 7 reach this point through break and reply with no exception.
        parcel2.writeNoException();
        return true;
    }
}
