/*
 * Runs a REST call against the store server built from the connection's URL, held in set.first.
 * Before that call is subscribed, the connection's token is written into the request object that
 * is shared with the call.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.functions.Action;

public final class TokenAssigningCall extends Lambda implements Function1 {
    public final Function1 call;
    public final ConnectionSet set;
    public final RequestWithToken request;

    @Override
    public Object invoke(Object obj) {
        StoreLinkFactory restClient = (StoreLinkFactory) obj;
        Intrinsics.checkNotNullParameter(restClient, "$this$callRestClient");
        RequestWithToken request = this.request;
        ConnectionSet set = this.set;
        // The token is assigned when the result is subscribed, not when it is built, so each
        // subscription copies the token the connection holds at that moment.
        Action action = () -> request.token = ((DbConnection) set.first).token;
        // call.invoke and storeServer run immediately. andThen only delays subscribing to the
        // returned Single until the token is set.
        Single single = Completable.fromAction(action).andThen((Single) this.call.invoke(restClient.storeServer(((DbConnection) set.first).url)));
        Intrinsics.checkNotNullExpressionValue(single,
                "fromAction { request.token = set.first.token }\n                .andThen(call.invoke(storeServer(set.first.url)))");
        return single;
    }

    public TokenAssigningCall(Function1 call, ConnectionSet set, RequestWithToken request) {
        super(1);
        this.call = call;
        this.set = set;
        this.request = request;
    }
}
