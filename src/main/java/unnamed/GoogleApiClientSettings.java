/*
 * Holds the settings for a Google API client: account, requested scopes, session tag and name, and
 * authentication options. The constructor stores an unmodifiable copy of the scopes, or an empty
 * set when none are given, and computes the implied scopes from them. Because the client-option
 * map is always empty, the implied scopes always hold the same scopes as the requested set. The
 * nested builder gathers an account, scopes and two strings, and passes them to the constructor.
 */
package unnamed;

import android.accounts.Account;
import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class GoogleApiClientSettings {
    public final Account account;
    public final View view;
    public final String sessionName;
    public final String sessionTag;
    public final Set<Scope> scopes;
    public final xoa authenticationOptions;
    public final Set<Scope> impliedScopes;
    public final Map<m66<?>, ClientOption> clientOptions;
    public Integer requestCode;

    public GoogleApiClientSettings(Account account, Set<Scope> scopes, Map<m66<?>, ClientOption> clientOptions, int mode, View view, String sessionTag, String sessionName, xoa authenticationOptions, boolean flag) {
        this.account = account;
        // A null scope set becomes an empty set, so scopes is never null.
        this.scopes = scopes == null ? Collections.emptySet() : Collections.unmodifiableSet(scopes);
        // The passed client options are ignored
        this.clientOptions = Collections.emptyMap();
        // The view argument is not stored; this field is always null.
        this.view = null;
        this.sessionTag = sessionTag;
        this.sessionName = sessionName;
        this.authenticationOptions = authenticationOptions;
        HashSet allScopes = new HashSet(this.scopes);
        // The map is empty, so this loop body never runs and allScopes keeps only the requested
        // scopes.
        Iterator iterator = this.clientOptions.values().iterator();

        while (iterator.hasNext()) {
            Object option = iterator.next();
            Objects.requireNonNull((ClientOption) option);
            allScopes.addAll(null);
        }

        // impliedScopes is unmodifiable, so callers cannot add to it.
        this.impliedScopes = Collections.unmodifiableSet(allScopes);
    }

    public static final class ClientOption {
    }

    public static final class Builder {
        public Account account;
        public c6<Scope> scopes;
        public String accountName;
        public String packageName;

        public Builder() {
        }

        /**
         * accountName goes to the sessionTag parameter and packageName to the sessionName
         * parameter; client options and the view are null, and the mode and flag are zero and
         * false.
         */
        public final GoogleApiClientSettings build() {
            return new GoogleApiClientSettings(
                    this.account,
                    this.scopes,
                    null,
                    0,
                    null,
                    this.accountName,
                    this.packageName,
                    xoa.p,
                    false
            );
        }
    }
}
