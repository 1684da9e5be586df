package com.melvirix.databaseSchema.types;

/**
 * The time step of the dashboard statistics, as the server names it in get_dashboard's time_unit
 * (HOUR, DAY, WEEK, MONTH, QUARTER or YEAR). value is the step's length in milliseconds; the graph
 * pads its dots with it, so months, quarters and years use their average calendar length.
 */
public enum TimeUnit {
    HOUR(3_600_000L),
    DAY(86_400_000L),
    WEEK(7 * 86_400_000L),
    MONTH(30 * 86_400_000L),
    QUARTER(91 * 86_400_000L),
    YEAR(365 * 86_400_000L);

    private final long value;

    TimeUnit(long value) {
        this.value = value;
    }

    public final long getValue() {
        return value;
    }
}
