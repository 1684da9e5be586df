package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The call of FetchTokenAction: cf:get_token on the connection's store with the credentials hash
 * (SHA-256 of user name + password hash, as for get_settings).
 */
public final class GetTokenCall extends Lambda implements Function1 {
    public final FetchTokenAction action;

    public GetTokenCall(FetchTokenAction action) {
        super(1);
        this.action = action;
    }

    @Override
    public Object invoke(Object obj) {
        StoreLinkFactory storeLinkFactory = (StoreLinkFactory) obj;
        Intrinsics.checkNotNullParameter(storeLinkFactory, "$this$callRestClient");
        String hash = MiscUtils.hashString(Intrinsics.stringPlus(action.connection.userName, action.connection.passwordHash), "SHA-256");
        return storeLinkFactory.storeServer(action.connection.url).getToken(new TokenRequest(hash));
    }
}
