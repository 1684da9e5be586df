/*
 * Client-side Binder proxy for a remote auth service. Each request method obtains a Parcel headed
 * by the interface token, writes its arguments in a fixed order with the AuthCallbacks binder
 * last, and passes the Parcel to transactAndRecycle with a fixed transaction code. The code
 * selects the remote method, and the write order must match the order in which the remote side
 * reads, so neither can change on this side alone. Transactions are two-way, so the calling thread
 * waits for the reply, and an exception reported by the remote surfaces from the send method as an
 * unchecked throw.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class FirebaseAuthServiceProxy implements RemoteVerificationService, IInterface {
    public final IBinder remote;
    /**
     * Written at the head of every request as the interface token, so the receiving side can check
     * which interface the parcel is meant for.
     */
    public final String descriptor;

    public FirebaseAuthServiceProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.firebase.auth.api.internal.IFirebaseAuthService";
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    /**
     * Takes ownership of data: it is recycled here whether or not the transaction succeeds, so
     * callers must not use it afterwards. Flags 0 make the call two-way, and readException
     * rethrows any exception the remote wrote into the reply.
     */
    public final void transactAndRecycle(int n, Parcel data) {
        try {
            Parcel reply = Parcel.obtain();
            try {
                this.remote.transact(n, data, reply, 0);
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }

        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Layout: str, str2, then callbacks. Codes 5, 7, 8 and 14 use the same layout, so the code
     * alone tells these requests apart.
     */
    @Override
    public final void sendStringPairRequest6(String str, String str2, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(6, obtainRequestParcel);
    }

    /**
     * Carries the same AuthRequestData payload as code 3, but with str written first.
     */
    @Override
    public final void sendAuthRequest12(String str, AuthRequestData request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(12, obtainRequestParcel);
    }

    /**
     * Uses the single-string layout shared with codes 1 and 17. A wrong code would still parcel
     * cleanly but would reach a different remote method.
     */
    @Override
    public final void sendStringRequest13(String str, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(13, obtainRequestParcel);
    }

    /**
     * Two-string layout as in code 6, sent under code 14.
     */
    @Override
    public final void sendStringPairRequest14(String str, String str2, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(14, obtainRequestParcel);
    }

    /**
     * Single string, then callbacks, as in codes 1 and 13.
     */
    @Override
    public final void sendStringRequest17(String str, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(17, obtainRequestParcel);
    }

    /**
     * Sends the credential alone. Code 24 sends the same credential type with a string written
     * before it.
     */
    @Override
    public final void sendPhoneCredential23(PhoneCredentialData phoneCredential, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, phoneCredential);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(23, obtainRequestParcel);
    }

    /**
     * str is written before the credential, so the remote must read a string first for code 24.
     */
    @Override
    public final void sendPhoneCredential24(String str, PhoneCredentialData phoneCredential, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, phoneCredential);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(24, obtainRequestParcel);
    }

    /**
     * One typed parcelable, then callbacks. Every code above 100 in this class uses this layout;
     * only the request type and the code vary.
     */
    @Override
    public final void sendOperation112(Operation112Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(112, obtainRequestParcel);
    }

    /**
     * Uses the same single-parcelable layout as code 23, with an email credential type instead.
     */
    @Override
    public final void sendEmailCredential29(EmailCredentialData authCredential, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, authCredential);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        this.transactAndRecycle(29, obtainRequestParcel);
    }

    /**
     * The only request here that carries three strings; they are written in argument order, before
     * callbacks.
     */
    @Override
    public final void sendStringTripleRequest11(String str, String str2, String str3, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeString(str3);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(11, obtainRequestParcel);
    }

    /**
     * One parcelable, then callbacks, under code 101, the lowest code using that layout.
     */
    @Override
    public final void sendStringParcelable101(StringParcelable stringParcelable, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, stringParcelable);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(101, obtainRequestParcel);
    }

    /**
     * Two-string layout as in code 6, sent under code 8.
     */
    @Override
    public final void sendStringPairRequest8(String str, String str2, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(8, obtainRequestParcel);
    }

    /**
     * Two-string layout as in code 6, sent under code 7.
     */
    @Override
    public final void sendStringPairRequest7(String str, String str2, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(7, obtainRequestParcel);
    }

    /**
     * Layout: str, ActionCodeConfig, then callbacks. This is identical to code 26, so only the
     * code separates the two requests.
     */
    @Override
    public final void sendActionCode28(String str, ActionCodeConfig actionCodeConfig, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, actionCodeConfig);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(28, obtainRequestParcel);
    }

    /**
     * Same string, config and callbacks layout as code 28.
     */
    @Override
    public final void sendActionCode26(String str, ActionCodeConfig actionCodeConfig, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, actionCodeConfig);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(26, obtainRequestParcel);
    }

    /**
     * Single string, then callbacks, under the lowest code in this class.
     */
    @Override
    public final void sendStringRequest1(String str, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(1, obtainRequestParcel);
    }

    /**
     * Every request starts here: a pooled Parcel with the descriptor already written, so the
     * arguments follow the token.
     */
    public final Parcel obtainRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Single-parcelable layout, sent under code 108.
     */
    @Override
    public final void sendOperation108(Operation108Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(108, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout, sent under code 105.
     */
    @Override
    public final void sendOperation105(Operation105Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(105, obtainRequestParcel);
    }

    /**
     * Two-string layout as in code 6, sent under code 5.
     */
    @Override
    public final void sendStringPairRequest5(String str, String str2, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(5, obtainRequestParcel);
    }

    /**
     * The token data is written as one typed parcelable under code 124.
     */
    @Override
    public final void sendTokenData124(ParcelableTokenData parcelableTokenData, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, parcelableTokenData);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(124, obtainRequestParcel);
    }

    /**
     * StringPair2 travels as one typed parcelable, not as two separate strings as codes 5 to 8
     * send theirs.
     */
    @Override
    public final void sendStringPairData106(StringPair2 stringPair2, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, stringPair2);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(106, obtainRequestParcel);
    }

    /**
     * Like code 106, a pair of values is wrapped into a single parcelable, sent under code 114.
     */
    @Override
    public final void sendStringPairParcelable114(StringPairParcelable stringPairParcelable, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, stringPairParcelable);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(114, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout, sent under code 117.
     */
    @Override
    public final void sendStringParcel117(StringParcel stringParcel, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, stringParcel);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(117, obtainRequestParcel);
    }

    /**
     * ParcelablePair is written with one writeTypedParcelable call, under code 123.
     */
    @Override
    public final void sendParcelablePair123(ParcelablePair parcelablePair, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, parcelablePair);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(123, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout, sent under code 126.
     */
    @Override
    public final void sendOperation126(Operation126Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(126, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout under code 129, the highest code in this class.
     */
    @Override
    public final void sendOperation129(Operation129Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(129, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout, sent under code 113.
     */
    @Override
    public final void sendOperation113(Operation113Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(113, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout, sent under code 128.
     */
    @Override
    public final void sendOperation128(Operation128Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(128, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout, sent under code 107.
     */
    @Override
    public final void sendOperation107(Operation107Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(107, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout, sent under code 103.
     */
    @Override
    public final void sendOperation103(Operation103Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(103, obtainRequestParcel);
    }

    /**
     * Sends AuthRequestData alone. Code 12 sends the same type with a string before it.
     */
    @Override
    public final void sendAuthRequest3(AuthRequestData request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(3, obtainRequestParcel);
    }

    /**
     * Single-parcelable layout, sent under code 111.
     */
    @Override
    public final void sendOperation111(Operation111Request request, AuthCallbacks callbacks) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelWriter.writeTypedParcelable(obtainRequestParcel, request);
        ParcelWriter.writeBinderInterface(obtainRequestParcel, callbacks);
        transactAndRecycle(111, obtainRequestParcel);
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the throwable passes through unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
