package unnamed;

import com.melvirix.extensions_kotlin.components.AppTheme;

import java.util.Comparator;

public final class AppThemeCodeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Orders themes by code. Both arguments must be AppTheme, or the cast throws.
        return ulc.C(((AppTheme) first).getCode(), ((AppTheme) second).getCode());
    }
}
