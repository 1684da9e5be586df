package unnamed;

import com.melvirix.extensions_kotlin.components.Language;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders interface languages by their ISO code (as AppThemeCodeComparator orders themes). Both
 * arguments must be Language, or the cast throws.
 */
public final class LanguageComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Language) first).getCode(), ((Language) second).getCode());
    }
}
