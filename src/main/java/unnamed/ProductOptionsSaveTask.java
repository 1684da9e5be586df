/*
 * Runnable that persists product options, then the shop links, then the tag links through three
 * DAOs of the holder's database.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbProductOptions;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ProductOptionsSaveTask implements Runnable {
    public final ProductOptionsHolder repository;
    public final List shops;
    public final List tags;
    public final DbProductOptions options;

    public ProductOptionsSaveTask(ProductOptionsHolder repository, DbProductOptions options, List shops, List tags) {
        this.repository = repository;
        this.options = options;
        this.shops = shops;
        this.tags = tags;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ProductOptionsHolder repository = this.repository;
        DbProductOptions options = this.options;
        List shops = this.shops;
        List tags = this.tags;
        // All four references are checked before any write, so a null argument fails with nothing
        // saved.
        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(options, "$options");
        Intrinsics.checkNotNullParameter(shops, "$shops");
        Intrinsics.checkNotNullParameter(tags, "$tags");
        // The three saves are separate DAO calls run in sequence. If one throws, the later ones
        // never run and the earlier writes are not undone here.
        repository.database.productOptionsDao().save(options);
        repository.database.productShopsDao().saveAll(shops);
        repository.database.productTagsDao().saveAll(tags);
    }
}
