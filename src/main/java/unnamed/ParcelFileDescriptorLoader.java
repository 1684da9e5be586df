/*
 * Asset loader whose product is a ParcelFileDescriptor: the named asset is opened as a descriptor,
 * and the same descriptor is closed when released.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.ParcelFileDescriptor;

import java.io.IOException;

public class ParcelFileDescriptorLoader extends zt {
    public ParcelFileDescriptorLoader(AssetManager assetManager, String str) {
        super(assetManager, str);
    }

    @Override
    public Class<ParcelFileDescriptor> a() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public Object f(AssetManager assetManager, String str) throws IOException {
        // openFd throws an IOException for assets stored compressed in the package, since only
        // uncompressed assets can be opened as descriptors.
        return assetManager.openFd(str).getParcelFileDescriptor();
    }

    @Override
    public void c(Object parcelFileDescriptor) throws IOException {
        ((ParcelFileDescriptor) parcelFileDescriptor).close();
    }
}
