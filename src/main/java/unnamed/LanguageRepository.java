package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The languages of the current connection (the language selector of product editing). Components builds it once (a kotlin Lazy); LanguageSelectorViewModel reads it from Components.languageRepository.
 * Its store calls and queries were not in the first commit; the code that builds so far only constructs it.
 */
public final class LanguageRepository {

    public final DatabaseMediator databaseMediator;

    public LanguageRepository(DatabaseMediator databaseMediator) {
        Intrinsics.checkNotNullParameter(databaseMediator, "databaseMediator");
        this.databaseMediator = databaseMediator;
    }
}
