/*
 * Writes a customization field and then its language links to the repository's database, using two
 * separate DAO calls.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbProductCustomizationField;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SaveFieldLanguagesTask implements Runnable {
    public final List languages;
    public final CustomizationFieldRepository owner;
    public final DbProductCustomizationField field;

    public SaveFieldLanguagesTask(CustomizationFieldRepository owner, DbProductCustomizationField field, List languages) {
        this.owner = owner;
        this.field = field;
        this.languages = languages;
    }

    @Override
    public final void run() {
        CustomizationFieldRepository repository = this.owner;
        DbProductCustomizationField field = this.field;
        List languages = this.languages;
        // Each check throws before any write if a captured value is null.
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(field, "$field");
        Intrinsics.checkNotNullParameter(languages, "$languages");
        // The field row is inserted before the language rows. The two inserts are separate calls,
        // and no transaction is opened here.
        repository.database.getProductCustomizationFieldDaoBase().insert(field);
        repository.database.getProductCustomizationFieldToLanguageDao().insertList(languages);
    }
}
