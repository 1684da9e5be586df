/*
 * Binder stub for the attribution-info interface. Transactions are answered from the fields of the
 * AttributionInfoImpl that this stub must be. asInterface turns a binder into a
 * RemoteAccountService, either as a local object or through a proxy.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

public abstract class AttributionInfoStub extends RemoteStub implements RemoteAccountService {
    public AttributionInfoStub() {
        super("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Code 2 replies with the text and code 3 with the entries list. Any other code returns
        // false, which marks the transaction as not handled here.
        if (i == 2) {
            String c = ((AttributionInfoImpl) this).text;
            parcel2.writeNoException();
            parcel2.writeString(c);
        } else if (i != 3) {
            return false;
        } else {
            List list = ((AttributionInfoImpl) this).entries;
            parcel2.writeNoException();
            parcel2.writeList(list);
        }
        return true;
    }

    public static RemoteAccountService asInterface(IBinder iBinder) {
        AttributionInfoProxy proxy;
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
        // In the same process the binder yields the local object, so calls skip parceling;
        // otherwise a proxy wraps the binder.
        if (queryLocalInterface instanceof RemoteAccountService) {
            return (RemoteAccountService) queryLocalInterface;
        }
        proxy = new AttributionInfoProxy(iBinder);
        return proxy;
    }
}
