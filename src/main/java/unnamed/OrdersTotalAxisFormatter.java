package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.melvirix.databaseSchema.entities.DbConnectionStatistics;

import kotlin.jvm.internal.Intrinsics;

/**
 * Labels of the dashboard chart's right axis (orders total): the amount with the currency symbol of the
 * statistics, e.g. "1500 €"; fractions only where the amount has them.
 */
public final class OrdersTotalAxisFormatter extends ValueFormatter {
    public final DbConnectionStatistics statistics;

    public OrdersTotalAxisFormatter(DbConnectionStatistics statistics) {
        Intrinsics.checkNotNullParameter(statistics, "statistics");
        this.statistics = statistics;
    }

    @Override
    public String getFormattedValue(float value) {
        String amount = value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.2f", value);
        String symbol = this.statistics.currencySymbol;
        return symbol == null || symbol.isEmpty() ? amount : amount + " " + symbol;
    }
}
