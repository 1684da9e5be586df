/*
 * Chart axis formatter that turns an x value into a date label for the graph dot at that index.
 * The constructor picks one pattern from the time unit and from whether the first and last dots
 * share a day or year. getFormattedValue either hands that pattern to DateFormat or, for ordinals
 * 2 and 4, fills it with String.format from a localized word, a number and a month or year. Both
 * methods branch on the same ordinals, so they must be changed together.
 */
package unnamed;

import android.content.Context;
import android.text.format.DateFormat;

import com.melvirix.assistant.prestashop.R;
import com.melvirix.databaseSchema.entities.DbGraphDot;
import com.melvirix.databaseSchema.types.TimeUnit;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DateAxisValueFormatter extends ValueFormatter {
    public final Context context;
    public final List<DbGraphDot> dots;
    public final long firstTimestamp;
    public final long lastTimestamp;
    public final String pattern;
    public final TimeUnit timeUnit;

    public DateAxisValueFormatter(Context context2, List<DbGraphDot> list, TimeUnit timeUnit2) {
        String str;
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(list, "dots");
        Intrinsics.checkNotNullParameter(timeUnit2, "timeUnit");
        this.context = context2;
        this.dots = list;
        this.timeUnit = timeUnit2;
        // first and last throw NoSuchElementException on an empty list, so the formatter needs at
        // least one dot.
        long j = CollectionsKt.first(list).timestamp;
        this.firstTimestamp = j;
        long j2 = CollectionsKt.last(list).timestamp;
        this.lastTimestamp = j2;
        int ordinal = timeUnit2.ordinal();
        // Ordinals 2 and 4 store String.format templates filled later; every other supported unit
        // stores a locale-adjusted DateFormat pattern.
        if (ordinal != 2) {
            if (ordinal != 4) {
                Locale locale = Locale.getDefault();
                String str2;
                // Only ordinals 0, 1, 3 and 5 have skeletons here; any other unit makes
                // construction throw.
                switch (timeUnit2.ordinal()) {
                    case 0:
                        // Within one day the hour alone is enough; across days, day and month are
                        // added, giving "h, d MMM".
                        if (MiscUtils.isSameDay(j, j2)) {
                            str2 = "h";
                        } else {
                            str2 = "h, d MMM";
                        }
                        break;
                    case 1:
                        str2 = "d MMM";
                        break;
                    case 3:
                        if (MiscUtils.isSameYear(j, j2)) {
                            str2 = "MMM";
                        } else {
                            str2 = "MMM, yyyy";
                        }
                        break;
                    case 5:
                        str2 = "yyyy";
                        break;
                    default:
                        throw new IllegalArgumentException(timeUnit2 + " is not supported");
                }
                // getBestDateTimePattern reorders the skeleton for the default locale; for US
                // English, "d MMM" becomes "MMM d".
                str = DateFormat.getBestDateTimePattern(locale, str2);
                Intrinsics.checkNotNullExpressionValue(str, "getBestDateTimePattern(Locale.getDefault(), when (timeUnit) {\n            TimeUnit.HOUR -> if (isSameDay(firstDate, lastDate)) \"h\" else \"h, d MMM\"\n            TimeUnit.DAY -> \"d MMM\"\n            TimeUnit.MONTH -> if (isSameYear(firstDate, lastDate)) \"MMM\" else \"MMM, yyyy\"\n            TimeUnit.YEAR -> \"yyyy\"\n            else -> throw IllegalArgumentException(\"$timeUnit is not supported\")\n        })");
            } else if (MiscUtils.isSameYear(j, j2)) {
                // With all dots in one year the year slot is dropped; String.format ignores the
                // extra third argument passed later.
                str = "%s %d";
            } else {
                // Across years, the third slot receives the four-digit year.
                str = "%s %d, %s";
            }
        } else {
            // Ordinal 2 always uses three slots: localized word, number and full month name.
            str = "%s %s, %s";
        }
        this.pattern = str;
    }

    @Override
    public String getFormattedValue(float f) {
        int i;
        // The float x value is truncated to an index and negatives are clamped to 0; for example
        // 2.7 reads dot 2.
        int i2 = (int) f;
        if (i2 < 0) {
            i2 = 0;
        }
        // An index past the end yields an empty label instead of throwing.
        if (i2 >= this.dots.size()) {
            return "";
        }
        long j2 = this.dots.get(i2).timestamp;
        int ordinal = this.timeUnit.ordinal();
        if (ordinal != 2) {
            if (ordinal != 4) {
                // DateFormat.format applies the stored pattern in the device's default time zone.
                return DateFormat.format(this.pattern, j2).toString();
            }
            String str = this.pattern;
            Object[] objArr = new Object[3];
            objArr[0] = this.context.getString(R.string.quarter);
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(j2);
            Intrinsics.checkNotNullExpressionValue(instance, "getInstance().apply { timeInMillis = timestamp }");
            Intrinsics.checkNotNullParameter(instance, "<this>");
            // quarter of the year from the zero-based month
            switch (instance.get(2)) {
                case 0:
                case 1:
                case 2:
                    // For example, Calendar month index 4 (May) falls in quarter 2.
                    i = 1;
                    break;
                case 3:
                case 4:
                case 5:
                    i = 2;
                    break;
                case 6:
                case 7:
                case 8:
                    i = 3;
                    break;
                case 9:
                case 10:
                case 11:
                    i = 4;
                    break;
                default:
                    throw new IllegalArgumentException(Intrinsics.stringPlus("unexpected month: ", Integer.valueOf(instance.get(2))));
            }
            objArr[1] = Integer.valueOf(i);
            // The year is always passed, but it is used only when the pattern has a third
            // placeholder.
            objArr[2] = DateFormat.format("yyyy", j2);
            String format2 = String.format(str, Arrays.copyOf(objArr, 3));
            Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
            return format2;
        }
        String str2 = this.pattern;
        Object[] objArr2 = new Object[3];
        objArr2[0] = this.context.getString(R.string.week);
        Calendar instance2 = Calendar.getInstance();
        instance2.setTimeInMillis(j2);
        // Calendar field 4 is WEEK_OF_MONTH, so the number counts weeks within the month, not
        // within the year.
        objArr2[1] = Integer.valueOf(instance2.get(4));
        // "LLLL" is the full standalone month name, completing a label of the form word, week
        // number, month.
        objArr2[2] = DateFormat.format("LLLL", j2);
        String format3 = String.format(str2, Arrays.copyOf(objArr2, 3));
        Intrinsics.checkNotNullExpressionValue(format3, "java.lang.String.format(this, *args)");
        return format3;
    }
}
