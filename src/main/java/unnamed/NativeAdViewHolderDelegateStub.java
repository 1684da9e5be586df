/*
 * Binder stub that decodes incoming transactions for a native ad view-holder delegate and applies
 * them to the concrete NativeAdViewHolderNonagonDelegate. Code 1 reads a wrapped object and passes
 * it to setWrappedView. Code 2 detaches the delegate from its controller and clears the
 * controller. Code 3 unwraps a view and sets it as the controller's click-confirming view. Other
 * codes return false and leave the reply untouched; handled codes write a no-exception reply and
 * return true.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.view.View;

public abstract class NativeAdViewHolderDelegateStub extends RemoteStub implements IInterface {
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            final NativeAdViewHolderNonagonDelegate delegate;
            if (i != 2) {
                if (i != 3) {
                    return false;
                }
                ObjectWrapper2 wrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
                // Any subclass other than NativeAdViewHolderNonagonDelegate fails this cast with
                // ClassCastException.
                delegate = (NativeAdViewHolderNonagonDelegate) this;
                // Locking the delegate keeps code 2 from clearing the controller between the null
                // check and its use. The controller is then locked separately around the
                // click-confirmer update.
                synchronized (delegate) {
                    if (delegate.controller != null) {
                        Object view = ObjectWrapper3.unwrap(wrapper);
                        // A wrapped object that is not a View is only logged, and the reply still
                        // reports success.
                        if (!(view instanceof View)) {
                            AdLogger.log("Calling NativeAdViewHolderNonagonDelegate.setClickConfirmingView with wrong wrapped object");
                        } else {
                        NativeAdController controller = delegate.controller;
                        View view2 = (View) view;
                        synchronized (controller) {
                            controller.clickConfirmer.setClickConfirmingView(view2);
                        }
                        }
                    }
                }
            } else {
                delegate = (NativeAdViewHolderNonagonDelegate) this;
                synchronized (delegate) {
                    NativeAdController controller = delegate.controller;
                    if (controller != null) {
                        // detach receives the delegate before the field is nulled. The null check
                        // makes a repeated code 2 do nothing.
                        controller.detach(delegate);
                        delegate.controller = null;
                    }
                }
            }
        } else {
            ObjectWrapper2 wrapper = ObjectWrapper2.ObjectWrapperStub.asInterface(parcel.readStrongBinder());
            ((NativeAdViewHolderNonagonDelegate) this).setWrappedView(wrapper);
        }
        parcel2.writeNoException();
        return true;
    }

    public NativeAdViewHolderDelegateStub() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }
}
