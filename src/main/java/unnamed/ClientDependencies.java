/*
 * Holds the Android context together with the REST and database mediators that a client is built
 * from. All three references are final.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class ClientDependencies {
    public final Context context;
    public final RestCallWithTokenRetry restClientMediator;
    public final DatabaseMediator databaseMediator;

    public ClientDependencies(Context context, RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        // Each argument is checked in turn, so a null dependency throws at construction rather
        // than at first use.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.context = context;
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
