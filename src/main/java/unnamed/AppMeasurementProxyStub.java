/*
 * Decodes binder transactions for the app-measurement proxy interface and routes each numbered
 * call to the AppMeasurementProxyImpl behind this stub, mostly to its delegate's MeasurementClient
 * owner. Arguments are read from the incoming parcel in a fixed order that must match how the
 * caller wrote them, and results are written to the reply after writeNoException. Calls that
 * change conditional user properties or ad-unit exposure are posted to the owner's executor, so
 * the reply is sent before that work runs. Codes outside 1 to 18 are left unhandled.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

public abstract class AppMeasurementProxyStub extends RemoteStub implements ResultCallback11 {
    public AppMeasurementProxyStub() {
        super("com.google.android.gms.ads.measurement.IAppMeasurementProxy");
    }

    @Override
    public final boolean dispatchTransact(int code, Parcel data, Parcel reply, int flags) {
        boolean handled;
        boolean includeInternal = false;
        switch (code) {
            case 1: {
                Bundle bundle = (Bundle) ParcelUtils2.readParcelable(data, Bundle.CREATOR);
                ((AppMeasurementProxyImpl) this).delegate.owner.fetchBundle(bundle, false);
                reply.writeNoException();
                handled = true;
                break;
            }
            case 2: {
                Bundle bundle = (Bundle) ParcelUtils2.readParcelable(data, Bundle.CREATOR);
                Bundle result = ((AppMeasurementProxyImpl) this).delegate.owner.fetchBundle(bundle, true);
                reply.writeNoException();
                ParcelUtils2.writeParcelable(reply, result);
                handled = true;
                break;
            }
            case 3: {
                ((AppMeasurementProxyImpl) this).delegate.owner.logEvent(data.readString(), data.readString(), (Bundle) ParcelUtils2.readParcelable(data, Bundle.CREATOR), true, true, null);
                reply.writeNoException();
                handled = true;
                break;
            }
            case 4: {
                String origin = data.readString();
                String name = data.readString();
                // The listener arrives as a binder; a null binder yields a null listener instead
                // of an unwrapped object.
                WrappedObject wrapped = WrappedObject.Stub.asInterface(data.readStrongBinder());
                ((AppMeasurementProxyImpl) this).delegate.addEventListener(origin, name, wrapped != null ? ObjectWrapper3.unwrap(wrapped) : null);
                reply.writeNoException();
                handled = true;
                break;
            }
            case 5: {
                String origin = data.readString();
                String prefix = data.readString();
                ClassLoader classLoader = ParcelUtils2.classLoader;
                // The flag travels as an int: any nonzero value, such as 1, turns on
                // includeInternal, and 0 leaves it false.
                if (data.readInt() != 0) {
                    includeInternal = true;
                }
                Map<String, Object> userProperties = ((AppMeasurementProxyImpl) this).delegate.owner.getUserProperties(origin, prefix, includeInternal);
                reply.writeNoException();
                reply.writeMap(userProperties);
                handled = true;
                break;
            }
            case 6: {
                int maxUserProperties = ((AppMeasurementProxyImpl) this).delegate.owner.getMaxUserProperties(data.readString());
                reply.writeNoException();
                reply.writeInt(maxUserProperties);
                handled = true;
                break;
            }
            case 7: {
                Bundle bundle = (Bundle) ParcelUtils2.readParcelable(data, Bundle.CREATOR);
                MeasurementClient owner = ((AppMeasurementProxyImpl) this).delegate.owner;
                Objects.requireNonNull(owner);
                SetConditionalUserPropertyTask task = new SetConditionalUserPropertyTask(owner, bundle);
                // The task runs on the owner's executor, so the reply below only confirms receipt,
                // not that the property was set.
                owner.executor.execute(task);
                reply.writeNoException();
                handled = true;
                break;
            }
            case 8: {
                String name = data.readString();
                String origin = data.readString();
                Bundle bundle = (Bundle) ParcelUtils2.readParcelable(data, Bundle.CREATOR);
                MeasurementClient owner = ((AppMeasurementProxyImpl) this).delegate.owner;
                Objects.requireNonNull(owner);
                // Same deferred pattern as code 7; here name is read before origin, matching this
                // call's parcel layout.
                ClearConditionalUserPropertyTask task = new ClearConditionalUserPropertyTask(owner, name, origin, bundle);
                owner.executor.execute(task);
                reply.writeNoException();
                handled = true;
                break;
            }
            case 9: {
                // Two strings read left to right become the two query arguments; the returned list
                // of Bundles is written with writeList.
                List<Bundle> conditionalUserProperties = ((AppMeasurementProxyImpl) this).delegate.owner.getConditionalUserProperties(data.readString(), data.readString());
                reply.writeNoException();
                reply.writeList(conditionalUserProperties);
                handled = true;
                break;
            }
            case 10: {
                // Codes 10, 11, 16 and 17 call methods on the implementation itself rather than on
                // the delegate's owner.
                String appInstanceId = ((AppMeasurementProxyImpl) this).getAppInstanceId();
                reply.writeNoException();
                reply.writeString(appInstanceId);
                handled = true;
                break;
            }
            case 11: {
                String currentScreenId = ((AppMeasurementProxyImpl) this).getCurrentScreenId();
                reply.writeNoException();
                reply.writeString(currentScreenId);
                handled = true;
                break;
            }
            case 12: {
                long sessionTimeout = ((AppMeasurementProxyImpl) this).delegate.owner.getSessionTimeout();
                reply.writeNoException();
                reply.writeLong(sessionTimeout);
                handled = true;
                break;
            }
            case 13: {
                String name = data.readString();
                MeasurementClient owner = ((AppMeasurementProxyImpl) this).delegate.owner;
                Objects.requireNonNull(owner);
                // Codes 13 and 14 follow the deferred executor pattern too, each with a single
                // string argument.
                ClearConditionalUserPropertyByNameTask task = new ClearConditionalUserPropertyByNameTask(owner, name);
                owner.executor.execute(task);
                reply.writeNoException();
                handled = true;
                break;
            }
            case 14: {
                String adUnitId = data.readString();
                MeasurementClient owner = ((AppMeasurementProxyImpl) this).delegate.owner;
                Objects.requireNonNull(owner);
                BeginAdUnitExposureTask task = new BeginAdUnitExposureTask(owner, adUnitId);
                owner.executor.execute(task);
                reply.writeNoException();
                handled = true;
                break;
            }
            case 15: {
                // For code 15 the binder is read first, then the screen name and class, and the
                // wrapped object is passed on without unwrapping.
                WrappedObject wrapped = WrappedObject.Stub.asInterface(data.readStrongBinder());
                String screenName = data.readString();
                String screenClass = data.readString();
                ((AppMeasurementProxyImpl) this).setCurrentScreen(wrapped, screenName, screenClass);
                reply.writeNoException();
                handled = true;
                break;
            }
            case 16: {
                String currentScreenName = ((AppMeasurementProxyImpl) this).getCurrentScreenName();
                reply.writeNoException();
                reply.writeString(currentScreenName);
                handled = true;
                break;
            }
            case 17: {
                String gmpAppId = ((AppMeasurementProxyImpl) this).getGmpAppId();
                reply.writeNoException();
                reply.writeString(gmpAppId);
                handled = true;
                break;
            }
            case 18: {
                // The app id is read straight from the owner's field rather than through a method.
                String appId = ((AppMeasurementProxyImpl) this).delegate.owner.appId;
                reply.writeNoException();
                reply.writeString(appId);
                handled = true;
                break;
            }
            default:
                // Returning false tells the binder machinery this stub did not handle the code.
                handled = false;
                break;
        }
        return handled;
    }
}
