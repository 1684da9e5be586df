/*
 * Orders AppTheme elements by their code through Kotlin's compareValues, where a null code sorts
 * before any non-null code.
 */
package unnamed;

import com.melvirix.extensions_kotlin.components.AppTheme;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class AppThemeCodeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((AppTheme) first).getCode(), ((AppTheme) second).getCode());
    }
}
