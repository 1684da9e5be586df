/*
 * Bundles the three collaborators an API layer needs: a calendar supplier, a REST caller with
 * token retry, and a database mediator. They sit in one immutable holder whose constructor rejects
 * a null for any of them.
 */
package unnamed;

import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ApiDependencies {
    public final DatabaseMediator databaseMediator;

    /**
     * This is a supplier rather than a fixed Calendar, so the time is read each time it is invoked
     * instead of once at construction.
     */
    public final Function0<Calendar> getCalendar;
    public final RestCallWithTokenRetry restClientMediator;

    public ApiDependencies(Function0<? extends Calendar> getCalendar, RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(getCalendar, "getCalendar");
        Intrinsics.checkNotNullParameter(restClientMediator, "restClientMediator");
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        // The cast only narrows the wildcard type, which holds because the supplier can only
        // produce Calendar values.
        this.getCalendar = (Function0<Calendar>) getCalendar;
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
