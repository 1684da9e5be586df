/*
 * Serves the IClientApi binder interface by decoding each incoming transaction's arguments and
 * replying with a newly built ad object as a strong interface. Most codes unwrap a Context from an
 * ObjectWrapper2 binder, build an AppComponent3 from it with an adapter creator and a client
 * version, and hand that component to a manager, builder or scope. Codes 1 and 2 leave their
 * result in adManager and share the reply written after the switch, while every other handled code
 * writes its own reply and returns true. Codes 6, 8 and 10 reply with whatever t6, G3 or R1 return
 * once this object is cast to ClientApi.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.internal.ClientApi;

import java.util.HashMap;
import java.util.Objects;

public abstract class ClientApiStub extends RemoteStub implements ClientApi2 {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    // Reads the arguments of an IClientApi call by transaction code and writes the resulting interface to the reply
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Stays null unless code 5 assigns it, so codes 4 and 7 reply with a null interface.
        NativeFrameDelegate frameDelegate = null;
        IInterface result;
        RemoteStub stub;
        AdManagerInterface adManager;
        // Each case must read its arguments in exactly the order the caller wrote them, because
        // Parcel reads are positional. Reordering, adding or skipping a read shifts every later
        // value and corrupts the rest of the call.
        switch (code) {
            // Banner layout: the context binder, the ad listener parcelable, the ad unit id, the
            // adapter creator binder, and then the client version.
            case 1:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    AdListenerInterface adListener = ParcelUtils2.readParcelable(data, AdListenerInterface.CREATOR);
                    String adUnitId = data.readString();
                    AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    // The cast assumes that the wrapped object is a Context; anything else fails
                    // with ClassCastException.
                    Context context = (Context) ObjectWrapper3.unwrap(contextWrapper);
                    AppComponent3 component = AppComponent3.create(context, adapterCreator, clientVersion);
                    // Uses break rather than return so that the shared reply after the switch
                    // writes this manager.
                    adManager = new BannerAdManager(component, context, adListener, adUnitId);
                    break;
                }
            // Has the same argument layout as code 1 but builds an InterstitialAdManager.
            case 2:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    AdListenerInterface adListener = ParcelUtils2.readParcelable(data, AdListenerInterface.CREATOR);
                    String adUnitId = data.readString();
                    AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    Context context = (Context) ObjectWrapper3.unwrap(contextWrapper);
                    AppComponent3 component = AppComponent3.create(context, adapterCreator, clientVersion);
                    adManager = new InterstitialAdManager(component, context, adListener, adUnitId);
                    break;
                }
            // No ad listener is read here, so the layout is the context, the ad unit id, the
            // adapter creator and the client version.
            case 3:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    String adUnitId = data.readString();
                    AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    Context context = (Context) ObjectWrapper3.unwrap(contextWrapper);
                    AppComponent3 component = AppComponent3.create(context, adapterCreator, clientVersion);
                    stub = new SessionBuilder(component, context, adUnitId);
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, stub);
                    return true;
                }
            // The context binder is still read so that the parcel position advances, and the reply
            // carries the null frameDelegate.
            case 4:
            case 7:
                {
                    ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, frameDelegate);
                    return true;
                }
            // Both wrappers are unwrapped as FrameLayout, so any other view type throws
            // ClassCastException; the frames go to NativeFrameDelegate together with the fixed
            // value 201004000.
            case 5:
                {
                    ObjectWrapper2 primaryWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    ObjectWrapper2 secondaryWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    FrameLayout primaryFrame = (FrameLayout) ObjectWrapper3.unwrap(primaryWrapper);
                    FrameLayout secondaryFrame = (FrameLayout) ObjectWrapper3.unwrap(secondaryWrapper);
                    frameDelegate = new NativeFrameDelegate(primaryFrame, secondaryFrame, 201004000);
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, frameDelegate);
                    return true;
                }
            // Reads the context wrapper, the adapter creator and the client version, and passes
            // the context still wrapped to t6.
            case 6:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    result = ((ClientApi) this).t6(contextWrapper, adapterCreator, clientVersion);
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, result);
                    return true;
                }
            case 8:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    result = ((ClientApi) this).G3(contextWrapper);
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, result);
                    return true;
                }
            // Unlike the other component paths, this one calls createForVersion, which takes no
            // adapter creator, and replies with that component's clientManager().
            case 9:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    result = AppComponent3.createForVersion((Context) ObjectWrapper3.unwrap(contextWrapper), clientVersion).clientManager();
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, result);
                    return true;
                }
            case 10:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    AdListenerInterface adListener = ParcelUtils2.readParcelable(data, AdListenerInterface.CREATOR);
                    String adUnitId = data.readString();
                    int clientVersion = data.readInt();
                    result = ((ClientApi) this).R1(contextWrapper, adListener, adUnitId, clientVersion);
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, result);
                    return true;
                }
            // Reads three wrappers: a View and two HashMaps of asset views. The maps are cast as
            // raw HashMap, so their key and value types are not checked at this point.
            case 11:
                {
                    ObjectWrapper2 viewWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    ObjectWrapper2 assetViewsWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    ObjectWrapper2 otherAssetViewsWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    View view = (View) ObjectWrapper3.unwrap(viewWrapper);
                    HashMap assetViews = (HashMap) ObjectWrapper3.unwrap(assetViewsWrapper);
                    HashMap otherAssetViews = (HashMap) ObjectWrapper3.unwrap(otherAssetViewsWrapper);
                    stub = new NativeViewDelegate(view, assetViews, otherAssetViews);
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, stub);
                    return true;
                }
            // Fills the builder's fields directly before the scope is built. Only the builder and
            // the context are null-checked here, so a null ad unit id is passed on.
            case 12:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    String adUnitId = data.readString();
                    AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    Context context = (Context) ObjectWrapper3.unwrap(contextWrapper);
                    UnitScopeBuilder builder = AppComponent3.create(context, adapterCreator, clientVersion).unitScopeBuilder();
                    Objects.requireNonNull(builder);
                    Objects.requireNonNull(context);
                    builder.context = context;
                    builder.adUnitId = adUnitId;
                    SafeParcelHelper.checkRequirement(context, Context.class);
                    // A fresh UnitScope is built for each call, and its handlerProvider's value is
                    // cast to UnitHandler for the reply.
                    result = (UnitHandler) new UnitScope(builder.component, builder.context, builder.adUnitId, null).handlerProvider.get();
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, result);
                    return true;
                }
            // Reads an ad listener between the context and the ad unit id, so its layout differs
            // from code 12. A null ad unit id throws NullPointerException here before the builder
            // is filled.
            case 13:
                {
                    ObjectWrapper2 contextWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(data.readStrongBinder());
                    AdListenerInterface adListener = ParcelUtils2.readParcelable(data, AdListenerInterface.CREATOR);
                    String adUnitId = data.readString();
                    AdapterCreator adapterCreator = AdapterCreatorStub.asInterface(data.readStrongBinder());
                    int clientVersion = data.readInt();
                    Context context = (Context) ObjectWrapper3.unwrap(contextWrapper);
                    AdUnitScopeBuilder builder = AppComponent3.create(context, adapterCreator, clientVersion).adUnitScopeBuilder();
                    Objects.requireNonNull(builder);
                    Objects.requireNonNull(adUnitId);
                    builder.adUnitId = adUnitId;
                    Objects.requireNonNull(context);
                    builder.context = context;
                    SafeParcelHelper.checkRequirement(context, Context.class);
                    SafeParcelHelper.checkRequirement(builder.adUnitId, String.class);
                    // As in code 12, a new scope is created for each call, and the provider's
                    // value is cast to AdUnitHandler.
                    result = (AdUnitHandler) new AdUnitScope(builder.component, builder.context, builder.adUnitId, null).handlerProvider.get();
                    reply.writeNoException();
                    ParcelUtils2.writeStrongInterface(reply, result);
                    return true;
                }
            // Codes outside 1 to 13 return false without writing anything to reply.
            default:
                return false;
        }
        // Reached only from codes 1 and 2, which leave their manager in adManager.
        reply.writeNoException();
        ParcelUtils2.writeStrongInterface(reply, adManager);
        return true;
    }
}
