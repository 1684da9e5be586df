/*
 * Writes a ComponentResult into the repository's database: its items through the items DAO, then
 * its info through the info DAO.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ItemUpdateRunnable implements Runnable {
    public final ComponentRepository owner;
    public final ComponentResult item;

    public ItemUpdateRunnable(ComponentRepository repository, ComponentResult result) {

        this.owner = repository;
        this.item = result;
    }

    @Override
    public final void run() {
        ComponentRepository repository =
                this.owner;
        ComponentResult item =
                this.item;

        Intrinsics.checkNotNullParameter(repository, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        // Items are saved before info; if saveAll throws, info is not saved.
        repository.database.itemsDao().saveAll((List) item.items);
        repository.database.infoDao().save(item.info);
    }
}
