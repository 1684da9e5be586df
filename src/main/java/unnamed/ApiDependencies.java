package unnamed;

import java.util.Calendar;

public final class ApiDependencies {
    public final DatabaseMediator databaseMediator;

    public final noc<Calendar> getCalendar;
    public final RestCallWithTokenRetry restClientMediator;

    public ApiDependencies(noc<? extends Calendar> getCalendar, RestCallWithTokenRetry restClientMediator, DatabaseMediator databaseMediator) {
        // Each argument goes to tpc.e with its parameter name before any field is set.
        tpc.e(getCalendar, "getCalendar");
        tpc.e(restClientMediator, "restClientMediator");
        tpc.e(databaseMediator, "databaseMediator");
        // Unchecked cast from the wildcard type; the stored noc is treated as producing Calendar.
        this.getCalendar = (noc<Calendar>) getCalendar;
        this.restClientMediator = restClientMediator;
        this.databaseMediator = databaseMediator;
    }
}
