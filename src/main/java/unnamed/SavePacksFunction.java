package unnamed;

import com.melvirix.databaseSchema.entities.DbPackItem;

import java.util.List;

import io.reactivex.Completable;

/**
 * Stores a page of pack items that the pack's data source loaded from the shop.
 */
public final class SavePacksFunction implements ThrowingFunction<List<DbPackItem>, Completable> {
    public final ProductPackDataSource owner;

    public SavePacksFunction(ProductPackDataSource owner) {
        this.owner = owner;
    }

    @Override
    public Completable apply(List<DbPackItem> packItems) {
        return owner.repository.savePacks(packItems);
    }
}
