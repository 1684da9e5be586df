/*
 * Relays the outcome of a load back to a remote client: a file descriptor on success, or the
 * error's message and a code derived from the error on failure.
 */
package unnamed;

import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

public final class FileDescriptorCallback implements LoadCallback {
    public final FileDescriptorClient client;

    public FileDescriptorCallback(FileDescriptorClient fileDescriptorClient) {
        this.client = fileDescriptorClient;
    }

    @Override
    public final void onSuccess(Object obj) {
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        try {
            this.client.reportResult(parcelFileDescriptor);
        } catch (RemoteException e) {
            ServiceLog.logError("Service can't call client", e);
        }
    }

    @Override
    public final void onError(Throwable th) {
        try {
            this.client.reportError(new PairParcel(th.getMessage(), NamedEnum.errorCode(th)));
        } catch (RemoteException e) {
            ServiceLog.logError("Service can't call client", e);
        }
    }
}
