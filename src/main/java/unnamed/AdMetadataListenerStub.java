/*
 * Receives Binder transactions and local callbacks and forwards both to one
 * MetadataChangedListener; a null listener makes both paths do nothing.
 */
package unnamed;

import android.os.Parcel;

public final class AdMetadataListenerStub extends RemoteStub implements PaidEventCallback {

    public final MetadataChangedListener listener;

    public AdMetadataListenerStub(MetadataChangedListener listener) {
        super("com.google.android.gms.ads.internal.client.IAdMetadataListener");
        this.listener = listener;
    }

    @Override
	public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        MetadataChangedListener metadataListener = this.listener;
        if (metadataListener != null) {
            metadataListener.onMetadataChanged();
        }
        parcel2.writeNoException();
        return true;
    }

    @Override
	public final void onCallback() {
        MetadataChangedListener metadataListener = this.listener;
        if (metadataListener != null) {
            metadataListener.onMetadataChanged();
        }
    }
}
