/*
 * Looks up the default language for one connection id through the language DAO when called, and
 * returns the result wrapped in a BundleWrapper.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.concurrent.Callable;

public final class DefaultLanguageCallable implements Callable {
    public final AppDatabase database;
    public final String connectionId;

    @Override
    public final Object call() {
        return new BundleWrapper<>(this.database.languageDao().getDefaultLanguage(this.connectionId));
    }

    public DefaultLanguageCallable(AppDatabase appDatabase, String str) {
        this.database = appDatabase;
        this.connectionId = str;
    }
}
