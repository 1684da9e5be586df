/*
 * Serves Binder transactions for a native app-install ad mapper, reading request arguments from
 * one Parcel and writing the reply into another. The constructor hands the interface descriptor
 * string to RemoteStub. dispatchTransaction then switches on the transaction code, casts itself to
 * NativeAppInstallAdMapperImpl, and either reads a field of its mapper or calls one of its
 * methods. Each handled code writes the no-exception header before any payload, and every other
 * code returns false.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

import java.util.List;
import java.util.Objects;

public abstract class NativeAppInstallAdMapperStub extends RemoteStub implements NativeAdBinder {
    public NativeAppInstallAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.INativeAppInstallAdMapper");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        String str;
        int flag;
        switch (i) {
            // Codes 2, 4, 6, 8 and 9 each reply with one string field of the mapper: title,
            // description, sku, barcode and notes. A null field goes out as a null string.
            case 2:
                str = ((NativeAppInstallAdMapperImpl) this).mapper.title;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            // The image list from getImages is written with Parcel.writeList, after the header.
            case 3:
                List images = ((NativeAppInstallAdMapperImpl) this).getImages();
                parcel2.writeNoException();
                parcel2.writeList(images);
                return true;
            case 4:
                str = ((NativeAppInstallAdMapperImpl) this).mapper.description;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            // The logo, and the video controller in code 17, go back as strong interface binders
            // through ParcelUtils2.writeStrongInterface.
            case 5:
                IInterface logo = ((NativeAppInstallAdMapperImpl) this).getLogo();
                parcel2.writeNoException();
                ParcelUtils2.writeStrongInterface(parcel2, logo);
                return true;
            case 6:
                str = ((NativeAppInstallAdMapperImpl) this).mapper.sku;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            // The price is written as a raw double straight after the header, with no wrapping.
            case 7:
                parcel2.writeNoException();
                parcel2.writeDouble(((NativeAppInstallAdMapperImpl) this).mapper.price);
                return true;
            case 8:
                str = ((NativeAppInstallAdMapperImpl) this).mapper.barcode;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 9:
                str = ((NativeAppInstallAdMapperImpl) this).mapper.notes;
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            // Codes 10, 11 and 16 throw NullPointerException if mapper is null, and otherwise
            // reply with only the header. Codes 11 and 16 first read one binder from the request
            // and unwrap it to a View.
            case 10:
                LegacyProductDraft legacyProductDraft = ((NativeAppInstallAdMapperImpl) this).mapper;
                Objects.requireNonNull(legacyProductDraft);
                parcel2.writeNoException();
                return true;
            case 11:
                ObjectWrapper2 viewWrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                LegacyProductDraft legacyProductDraft2 = ((NativeAppInstallAdMapperImpl) this).mapper;
                View view = (View) ObjectWrapper3.unwrap(viewWrapper);
                Objects.requireNonNull(legacyProductDraft2);
                parcel2.writeNoException();
                return true;
            // Code 12 reads one binder, unwraps it to a View and passes it to the mapper's
            // trackView before replying.
            case 12:
                ((NativeAppInstallAdMapperImpl) this).mapper.trackView((View) ObjectWrapper3.unwrap(ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder())));
                parcel2.writeNoException();
                return true;
            // Codes 13 and 14 send a boolean of the mapper as an int, 1 for true and 0 for false,
            // because the reply carries it with writeInt.
            case 13:
                flag = ((NativeAppInstallAdMapperImpl) this).mapper.overrideImpressionRecording ? 1 : 0;
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtils2.CLASS_LOADER;
                parcel2.writeInt(flag);
                return true;
            case 14:
                flag = ((NativeAppInstallAdMapperImpl) this).mapper.overrideClickHandling ? 1 : 0;
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtils2.CLASS_LOADER;
                parcel2.writeInt(flag);
                return true;
            // The extras Bundle is written through ParcelUtils2.writeParcelable.
            case 15:
                Bundle bundle4 = ((NativeAppInstallAdMapperImpl) this).mapper.extras;
                parcel2.writeNoException();
                ParcelUtils2.writeParcelable(parcel2, bundle4);
                return true;
            case 16:
                ObjectWrapper2 viewWrapper2 = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                LegacyProductDraft legacyProductDraft3 = ((NativeAppInstallAdMapperImpl) this).mapper;
                View view2 = (View) ObjectWrapper3.unwrap(viewWrapper2);
                Objects.requireNonNull(legacyProductDraft3);
                parcel2.writeNoException();
                return true;
            case 17:
                IInterface videoController = ((NativeAppInstallAdMapperImpl) this).getVideoController();
                parcel2.writeNoException();
                ParcelUtils2.writeStrongInterface(parcel2, videoController);
                return true;
            // Codes 18 and 20 call getMediaView or getAdChoicesContent and then reply with a null
            // interface. Codes 19 and 21 reply with a null interface and make no call.
            case 18:
                ((NativeAppInstallAdMapperImpl) this).getMediaView();
                parcel2.writeNoException();
                ParcelUtils2.writeStrongInterface(parcel2, (IInterface) null);
                return true;
            case 19:
                parcel2.writeNoException();
                ParcelUtils2.writeStrongInterface(parcel2, (IInterface) null);
                return true;
            case 20:
                ((NativeAppInstallAdMapperImpl) this).getAdChoicesContent();
                parcel2.writeNoException();
                ParcelUtils2.writeStrongInterface(parcel2, (IInterface) null);
                return true;
            case 21:
                parcel2.writeNoException();
                ParcelUtils2.writeStrongInterface(parcel2, (IInterface) null);
                return true;
            // Code 22 reads three binders in order and passes them to trackViews in that same
            // order. Reordering these reads would hand trackViews its arguments in the wrong
            // positions.
            case 22:
                ObjectWrapper2 asInterface = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ObjectWrapper2 asInterface2 = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ObjectWrapper2 asInterface3 = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                ((NativeAppInstallAdMapperImpl) this).trackViews(asInterface, asInterface2, asInterface3);
                parcel2.writeNoException();
                return true;
            // Any other code writes nothing and returns false.
            default:
                return false;
        }
    }
}
