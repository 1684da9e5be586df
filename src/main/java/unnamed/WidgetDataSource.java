package unnamed;

import android.content.Context;

import com.melvirix.databaseSchema.types.DateRange;

import kotlin.jvm.internal.Intrinsics;

/**
 * The settings of one home-screen widget, kept in a preferences file of its own ("widget_" + widget id):
 * connection_id, widget_title, widget_color, order_statuses (comma-joined ids) and period. Written by the
 * widget settings screen, read by the widget provider and the widget data loader; cleared when the widget
 * is removed.
 */
public final class WidgetDataSource extends PreferenceStore {
    public final int widgetId;

    public WidgetDataSource(Context context, int widgetId) {
        super(context, "widget_" + widgetId, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        this.widgetId = widgetId;
    }

    public final String getConnectionId() {
        return getPreferences().getString("connection_id", null);
    }

    /**
     * A widget saved without a period (or with a name this version doesn't know) shows today's figures.
     */
    public final DateRange.Period getPeriod() {
        String name = getPreferences().getString("period", null);
        if (name != null) {
            for (DateRange.Period period : DateRange.Period.values()) {
                if (period.name().equals(name)) {
                    return period;
                }
            }
        }
        return DateRange.Period.TODAY;
    }

    public final void save(String connectionId, String title, int color, String orderStatuses, DateRange.Period period) {
        Intrinsics.checkNotNullParameter(period, "period");
        getPreferences().edit()
                .putString("connection_id", connectionId)
                .putString("widget_title", title)
                .putInt("widget_color", color)
                .putString("order_statuses", orderStatuses)
                .putString("period", period.name())
                .apply();
    }

    public final void clear() {
        getPreferences().edit().clear().apply();
    }
}
