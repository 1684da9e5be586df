/*
 * Dispatches incoming binder transactions for a native custom template ad by transaction code.
 * Each case reads its arguments from the request parcel and calls into the concrete
 * OmidAdSessionWrapper, which holds the asset store, the OMID session and the view binding. It
 * then writes an exception-free header and any result into the reply parcel. Every case casts this
 * to OmidAdSessionWrapper, so only that subclass can serve calls. Known codes return true; any
 * other code returns false to report it unhandled.
 */
package unnamed;

import android.content.Context;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import java.util.Arrays;
import java.util.List;

public abstract class NativeCustomTemplateAdStub extends RemoteStub implements RemoteServiceInterface {
    public NativeCustomTemplateAdStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        int result = 0;
        IInterface iInterface;
        switch (i) {
            case 1: {
                String key = parcel.readString();
                AdAssetStore partner = ((OmidAdSessionWrapper) this).partner;
                CompactMap<String, String> stringAssets;
                // Only the map reference is read under the asset store's lock; the lookup below
                // runs after the lock is released. A missing key yields null, which is written as
                // a null string.
                synchronized (partner) {
                    stringAssets = partner.stringAssets;
                }
                String value = stringAssets.getOrDefault(key, null);
                // writeNoException goes before the value because the caller reads the reply in
                // that order.
                parcel2.writeNoException();
                parcel2.writeString(value);
                return true;
            }
            case 2: {
                String key = parcel.readString();
                AdAssetStore partner = ((OmidAdSessionWrapper) this).partner;
                CompactMap<String, NativeAdImage> imageAssets;
                synchronized (partner) {
                    imageAssets = partner.imageAssets;
                }
                // A missing image key yields null, which is written as a null binder.
                iInterface = (NativeAdImageBinder) imageAssets.getOrDefault(key, null);
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, iInterface);
                return true;
            }
            case 3: {
                OmidAdSessionWrapper omidAdSessionWrapper = (OmidAdSessionWrapper) this;
                AdAssetStore imagePartner = omidAdSessionWrapper.partner;
                CompactMap imageAssets;
                synchronized (imagePartner) {
                    imageAssets = imagePartner.imageAssets;
                }
                AdAssetStore stringPartner = omidAdSessionWrapper.partner;
                CompactMap stringAssets;
                synchronized (stringPartner) {
                    stringAssets = stringPartner.stringAssets;
                }
                // Image asset names first, then string asset names
                String[] strArr = new String[imageAssets.size + stringAssets.size];
                int imageIndex = 0;
                int position = 0;
                while (imageIndex < imageAssets.size) {
                    strArr[position] = (String) imageAssets.keyAt(imageIndex);
                    imageIndex++;
                    position++;
                }
                int stringIndex = 0;
                while (stringIndex < stringAssets.size) {
                    strArr[position] = (String) stringAssets.keyAt(stringIndex);
                    stringIndex++;
                    position++;
                }
                List list = Arrays.asList(strArr);
                parcel2.writeNoException();
                parcel2.writeStringList(list);
                return true;
            }
            case 4: {
                String templateId = ((OmidAdSessionWrapper) this).partner.getTemplateId();
                parcel2.writeNoException();
                parcel2.writeString(templateId);
                return true;
            }
            case 5: {
                // The message string is forwarded unchanged, and the reply holds no value.
                String readString = parcel.readString();
                ((OmidAdSessionWrapper) this).sendMessage(readString);
                parcel2.writeNoException();
                return true;
            }
            case 6:
                ((OmidAdSessionWrapper) this).endSession();
                parcel2.writeNoException();
                return true;
            case 7:
                iInterface = ((OmidAdSessionWrapper) this).partner.getMediaContent();
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, iInterface);
                return true;
            case 8: {
                OmidAdSessionWrapper omidAdSessionWrapper = (OmidAdSessionWrapper) this;
                Provider3 session = omidAdSessionWrapper.session;
                if (session != null) {
                    session.destroy();
                }
                // Clearing both fields after destroy means later calls with codes 12 and 14 see no
                // session; a repeated call with no session just clears the fields again.
                omidAdSessionWrapper.session = null;
                omidAdSessionWrapper.overlayChecker = null;
                parcel2.writeNoException();
                return true;
            }
            case 9: {
                Context context = ((OmidAdSessionWrapper) this).context;
                // Wraps the context in ObjectWrapper3 so that it is returned as a binder interface
                // rather than as plain parcel data.
                iInterface = new ObjectWrapper3<>(context);
                parcel2.writeNoException();
                ParcelUtils2.writeInterface(parcel2, iInterface);
                return true;
            }
            case 10: {
                ObjectWrapper2 wrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                // Replies 1 when bindView accepts the wrapped view, else 0.
                int bound = ((OmidAdSessionWrapper) this).bindView(wrapper) ? 1 : 0;
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils2.classLoader;
                parcel2.writeInt(bound);
                return true;
            }
            case 11:
                parcel2.writeNoException();
                // Always replies with a null interface and reads nothing from the request.
                ParcelUtils2.writeInterface(parcel2, null);
                return true;
            case 12: {
                OmidAdSessionWrapper omidAdSessionWrapper = (OmidAdSessionWrapper) this;
                Provider3 session = omidAdSessionWrapper.session;
                // Result is 1 only when there is no session or its tracker is ready, and the store
                // has a content view but no media view; for example, a destroyed session with a
                // content view and no media view gives 1.
                if ((session == null || session.tracker.isReady()) && (omidAdSessionWrapper.partner.getContentView() != null && omidAdSessionWrapper.partner.getMediaView() == null)) {
                    result = 1;
                }
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils2.classLoader;
                parcel2.writeInt(result);
                return true;
            }
            case 13: {
                ObjectWrapper2 omidSession = ((OmidAdSessionWrapper) this).partner.getOmidSession();
                // Without an OMID session the warning is logged and 0 is replied; no exception
                // reaches the caller.
                if (omidSession != null) {
                    ServiceLocator.INSTANCE.featureFlags.startSession(omidSession);
                    result = 1;
                } else {
                    AdLogger.warn("Trying to start OMID session before creation.");
                }
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils2.classLoader;
                parcel2.writeInt(result);
                return true;
            }
            case 14: {
                ObjectWrapper2 asInterface = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                OmidAdSessionWrapper omidAdSessionWrapper = (OmidAdSessionWrapper) this;
                Object unwrapped = ObjectWrapper3.unwrap(asInterface);
                // The view is attached only when the unwrapped object is a View, an OMID session
                // exists and a session is live; otherwise the call does nothing. Either way the
                // reply carries no value.
                if ((unwrapped instanceof View) && omidAdSessionWrapper.partner.getOmidSession() != null) {
                    Provider3 session = omidAdSessionWrapper.session;
                    if (session != null) {
                        session.attachView((View) unwrapped);
                    }
                }
                parcel2.writeNoException();
                return true;
            }
            case 15:
                ((OmidAdSessionWrapper) this).startSession();
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
