/*
 * Maps a connection set to a Completable that pushes that connection's last stored FCM token. Push
 * errors are logged and swallowed, and a missing token completes immediately. Either way the work
 * is subscribed on the io scheduler.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.internal.operators.completable.CompletableEmpty;

public final class FcmTokenRevokeMapper implements ThrowingFunction {
    public final BaseSyncer syncer;

    public FcmTokenRevokeMapper( BaseSyncer baseSyncer ){
        this.syncer = baseSyncer;
    }

    public final Object apply( Object obj ){
        BaseSyncer this$0 = this.syncer;
        ConnectionSet set = (ConnectionSet) obj;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(set, "set");
        // The third element of the set must be a DbConnectionState, or the cast throws.
        String token = ((DbConnectionState) set.third).lastPushedFcmToken;
        return (token != null
                ? this$0.pushFcmToken(token, set).doOnError(LogErrorCallback.INSTANCE).onErrorComplete()
                : CompletableEmpty.INSTANCE).subscribeOn(AppSchedulers.io);
    }
}
