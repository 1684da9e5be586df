/*
 * Function applied to a store-link factory that fetches connection settings from a remote store.
 * It builds a client for the captured url and sends, as the request, a SHA-256 hash of the user
 * name joined with the password hash. Each reply is mapped through ConnectionResponseMapper
 * together with the captured id, url, credentials, settings and state. The returned Single is only
 * assembled here; the caller decides when to subscribe to it.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Single;

public final class ConnectionSettingsLoader extends Lambda implements Function1 {
    public final String $url;
    public final String $userName;
    public final String $passwordHash;
    public final String $connectionId;
    public final DbConnectionSettings $settings;
    public final DbConnectionState $state;

    public ConnectionSettingsLoader(String url, String userName, String passwordHash, String connectionId, DbConnectionSettings dbConnectionSettings, DbConnectionState dbConnectionState) {
        super(1);
        this.$url = url;
        this.$userName = userName;
        this.$passwordHash = passwordHash;
        this.$connectionId = connectionId;
        this.$settings = dbConnectionSettings;
        this.$state = dbConnectionState;
    }

    @Override
    public Object invoke(Object o) {
        // The receiver arrives as an untyped argument and must be a StoreLinkFactory, otherwise
        // this cast throws ClassCastException.
        StoreLinkFactory storeLinkFactory = (StoreLinkFactory) o;
        Intrinsics.checkNotNullParameter(storeLinkFactory, "$this$callRestClient");
        StoreApiClient storeLink = storeLinkFactory.createStoreLink(this.$url);
        String userName = this.$userName;
        String passwordHash = this.$passwordHash;
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(passwordHash, "passwordHash");
        // The two strings are joined with no separator before hashing; for example, user name
        // "ann" and hash "x1" hash the text "annx1".
        String hash = MiscUtils.hashString(Intrinsics.stringPlus(userName, passwordHash), "SHA-256");
        HashRequest hashRequest = new HashRequest(hash);
        Intrinsics.checkNotNullParameter(hashRequest, "request");
        // The mapper receives the original plain user name and password hash rather than the
        // computed hash, so the built result carries the credentials as they were given.
        Single settingsSingle = storeLink.callService(StoreConnectionApi.class, new StoreApiClient.GetConnectionSettingsCall(hashRequest))
            .map(new ConnectionResponseMapper(this.$connectionId, this.$url, this.$userName, this.$passwordHash, this.$settings, this.$state));
        Intrinsics.checkNotNullExpressionValue(settingsSingle, "storeServer(url).getConnectionSettings(\n                GetConnectionSettingsRequest(credentialsHash(userName, passwordHash))\n            )\n                .map { response ->\n                    response.body()!!.toConnectionBundle(id, url, userName, passwordHash, settings, state)\n                }");
        return settingsSingle;
    }
}
