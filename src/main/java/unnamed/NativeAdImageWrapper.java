/*
 * Builds a list of image wrappers at construction from the objects the remote service returns,
 * turning each IBinder into a NativeAdImage. RemoteExceptions are logged instead of thrown, so the
 * list may end up empty.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdImageWrapper extends NativeAd.a {
    public final List<NativeAd.Image> images;
    public final RemoteAccountService delegate;

    public NativeAdImageWrapper(RemoteAccountService remoteAccountService) {
        this.images = new ArrayList<>();
        this.delegate = remoteAccountService;
        try {
            // The result is discarded. A RemoteException here is logged, and image collection
            // still runs.
            remoteAccountService.getAuthToken();
        } catch (RemoteException e) {
            VersionInfoParcel.logError("", e);
        }
        try {
            for (Object obj : remoteAccountService.getAccounts()) {
                NativeAdImage nativeAdImage;
                // Entries that are not binders, and null binders, add nothing.
                if (!(obj instanceof IBinder)) {
                    nativeAdImage = null;
                } else {
                    IBinder binder = (IBinder) obj;
                    if (binder != null) {
                        // An in-process implementation is used directly. Otherwise a
                        // NativeAdImageProxy wraps the binder.
                        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                        if (queryLocalInterface instanceof NativeAdImage) {
                            nativeAdImage = (NativeAdImage) queryLocalInterface;
                        } else {
                            nativeAdImage = new NativeAdImageProxy(binder);
                        }
                    } else {
                        nativeAdImage = null;
                    }
                }
                if (nativeAdImage != null) {
                    this.images.add(new ImageInfoWrapper(nativeAdImage));
                }
            }
        } catch (RemoteException e2) {
            VersionInfoParcel.logError("", e2);
        }
    }
}
