/*
 * Binder stub that answers remote calls for a native app-install ad by transaction code. It reads
 * values from the concrete NativeAppInstallAdImpl and writes them to the reply parcel. Every
 * branch casts this to NativeAppInstallAdImpl, so any other subclass would fail with a
 * ClassCastException on a handled code. Each handled code writes the no-exception header before
 * its payload, so the caller must read them in that order.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class NativeAppInstallAdStub extends RemoteStub implements NativeAdApi {
    public NativeAppInstallAdStub() {
        // This string is given to the base stub as the interface descriptor; the calling side has
        // to use the same descriptor.
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        switch (i) {
            case 2:
                // Code 2 wraps the provider in ObjectWrapper3 so that it can cross the binder as
                // an interface.
                ObjectWrapper3 objectWrapper3 = new ObjectWrapper3<>(((NativeAppInstallAdImpl) this).provider);
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, objectWrapper3);
                break;
            case 3:
                String headline = ((NativeAppInstallAdImpl) this).adResponse.getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                break;
            case 4:
                List images = ((NativeAppInstallAdImpl) this).adResponse.getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                break;
            case 5:
                String body = ((NativeAppInstallAdImpl) this).adResponse.getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                break;
            case 6: {
                NativeAdResponse adResponse = ((NativeAppInstallAdImpl) this).adResponse;
                IInterface icon;
                // Codes 6, 8, 9 and 10 read their value while holding the adResponse lock. They
                // release it before writing the reply, so the parcel writes happen outside the
                // lock.
                synchronized (adResponse) {
                    icon = adResponse.icon;
                }
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, icon);
                break;
            }
            case 7:
                String callToAction = ((NativeAppInstallAdImpl) this).adResponse.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                break;
            case 8: {
                NativeAdResponse adResponse = ((NativeAppInstallAdImpl) this).adResponse;
                double starRating;
                synchronized (adResponse) {
                    starRating = adResponse.starRating;
                }
                parcel2.writeNoException();
                parcel2.writeDouble(starRating);
                break;
            }
            case 9: {
                NativeAdResponse adResponse = ((NativeAppInstallAdImpl) this).adResponse;
                String asset;
                synchronized (adResponse) {
                    // Codes 9 and 10 fetch named assets, "store" and "price", and send them back
                    // as strings.
                    asset = adResponse.getAsset("store");
                }
                parcel2.writeNoException();
                parcel2.writeString(asset);
                break;
            }
            case 10: {
                NativeAdResponse adResponse = ((NativeAppInstallAdImpl) this).adResponse;
                String asset2;
                synchronized (adResponse) {
                    asset2 = adResponse.getAsset("price");
                }
                parcel2.writeNoException();
                parcel2.writeString(asset2);
                break;
            }
            case 11:
                // Code 11 sends the ad's extras Bundle as a parcelable.
                Bundle extras = ((NativeAppInstallAdImpl) this).adResponse.getExtras();
                parcel2.writeNoException();
                ParcelUtils2.writeParcelable(parcel2, extras);
                break;
            case 12:
                ((NativeAppInstallAdImpl) this).provider.destroy();
                parcel2.writeNoException();
                break;
            case 13:
                IInterface videoController = ((NativeAppInstallAdImpl) this).getVideoController();
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, videoController);
                break;
            case 14:
                // Codes 14, 15 and 16 first read a Bundle from the request parcel, then pass it to
                // the provider for a click, an impression or a touch event.
                Bundle bundle = ParcelUtils2.readParcelable(parcel, Bundle.CREATOR);
                ((NativeAppInstallAdImpl) this).provider.performClick(bundle);
                parcel2.writeNoException();
                break;
            case 15:
                Bundle bundle2 = ParcelUtils2.readParcelable(parcel, Bundle.CREATOR);
                boolean recorded = ((NativeAppInstallAdImpl) this).provider.recordImpression(bundle2);
                parcel2.writeNoException();
                // The boolean is sent as an int, 1 when recorded and 0 otherwise, so the caller
                // reads it with readInt.
                parcel2.writeInt(recorded ? 1 : 0);
                break;
            case 16:
                Bundle bundle3 = ParcelUtils2.readParcelable(parcel, Bundle.CREATOR);
                ((NativeAppInstallAdImpl) this).provider.reportTouchEvent(bundle3);
                parcel2.writeNoException();
                break;
            case 17:
                // Codes 13 and 17 return interfaces obtained from the implementation's own
                // methods, not from adResponse.
                IInterface adChoicesInfo = ((NativeAppInstallAdImpl) this).getAdChoicesInfo();
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, adChoicesInfo);
                break;
            case 18:
                IInterface attributionInfo = ((NativeAppInstallAdImpl) this).adResponse.getAttributionInfo();
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, attributionInfo);
                break;
            case 19:
                // Code 19 reports the adapter class name stored on the implementation.
                String adapterClassName = ((NativeAppInstallAdImpl) this).adapterClassName;
                parcel2.writeNoException();
                parcel2.writeString(adapterClassName);
                break;
            default:
                // Unhandled codes return false and leave the reply parcel untouched.
                return false;
        }
        // Returning true tells the binder machinery the code was handled.
        return true;
    }
}
