package unnamed;

import java.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands out the current time as a new Calendar on every call; view models keep it as their clock
 * (for the "last updated" stamps of a connection state).
 */
public final class CalendarProvider extends Lambda<Calendar> implements Function0<Calendar> {
    public static final CalendarProvider INSTANCE = new CalendarProvider();

    public CalendarProvider() {
        super(0);
    }

    @Override
    public Calendar invoke() {
        return Calendar.getInstance();
    }
}
