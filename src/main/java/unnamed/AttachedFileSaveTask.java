/*
 * Saves a product's attached file and then its list of languages through the owning editor's
 * repositories. It is a Runnable that holds all three values from construction, so the save can be
 * handed off and run later.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbProductAttachedFile;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AttachedFileSaveTask implements Runnable {
    public final ProductEditor owner;
    public final DbProductAttachedFile file;
    public final List languages;

    @Override
    public final void run() {
        ProductEditor owner = this.owner;
        DbProductAttachedFile file = this.file;
        List languages = this.languages;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");
        Intrinsics.checkNotNullParameter(languages, "$languages");
        // Both saves run on the calling thread in this order, the file before the languages.
        owner.repositories.getAttachedFilesRepository().save(file);
        owner.repositories.getLanguagesRepository().save(languages);
    }

    public AttachedFileSaveTask(ProductEditor owner, DbProductAttachedFile file, List languages) {
        this.owner = owner;
        this.file = file;
        this.languages = languages;
    }
}
