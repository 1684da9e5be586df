package unnamed;

import io.reactivex.Single;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The languages of the current connection (the language selector of product editing). Components builds it once (a kotlin Lazy); LanguageSelectorViewModel reads it from Components.languageRepository.
 */
public final class LanguageRepository {

    public final DatabaseMediator databaseMediator;

    public LanguageRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }

    /**
     * The default language of the connection's shop, as stored when the connection was made; an
     * empty wrapper when none is stored.
     */
    public final Single<BundleWrapper<Language2>> getDefaultLanguage(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.query(database -> Single.fromCallable(() -> {
            LanguageIsoCode language = database.languageDao().getDefaultLanguage(connectionId);
            return new BundleWrapper<>(language == null ? null : new Language2(language.languageId, language.isoCode));
        }));
    }

    /**
     * The languages of the connection's shop, as stored when the connection was made.
     */
    public final Single<List<Language2>> getLanguages(String connectionId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        return databaseMediator.query(database -> Single.fromCallable(() -> {
            List<Language2> languages = new ArrayList<>();
            for (LanguageIsoCode language : database.languageDao().getLanguageIsoPairs(connectionId)) {
                languages.add(new Language2(language.languageId, language.isoCode));
            }
            return languages;
        }));
    }
}
