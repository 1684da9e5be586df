package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.melvirix.extensions_kotlin.components.Language;

import java.util.Locale;

/**
 * Run after the theme or the interface language was stored, before the screen is recreated: the
 * application's resources take the stored interface language (the device's language when none is
 * stored), so the recreated screens are shown in it.
 */
public final class ThemeChangedAction {
    public final Context context;

    public ThemeChangedAction(Context context) {
        this.context = context;
    }

    public final void invoke() {
        String stored = AppComponentHolder.component.getComponents().getUserPreferences().getInterfaceLanguage();
        Locale locale = stored == null
                ? Resources.getSystem().getConfiguration().getLocales().get(0)
                : new Locale(Language.valueOf(stored).getCode());
        Resources resources = context.getApplicationContext().getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
