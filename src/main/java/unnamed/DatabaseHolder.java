package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps a single AppDatabase reference that cannot be reassigned after construction.
 */
public final class DatabaseHolder {
    public final AppDatabase database;

    public DatabaseHolder(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    /** The tables the basic tab's product summary and image list read. */
    public static final Set<String> PRODUCT_EDIT_BASIC_TABLES = new HashSet<>(Arrays.asList("DbProductEdit", "DbProductEditToShop",
            "DbProductEditLanguageValues", "DbManufacturer", "DbProductEditImage", "DbProductEditImageToShop",
            "DbProductEditImageLanguageValues"));

    /**
     * The stored draft of the edited product as the basic tab shows it (summary and images), read at once
     * and again on every change of its tables; no stored draft gives an empty wrapper.
     */
    public final Flowable<BundleWrapper<ProductDefaults>> observeProductEditBasic(String connectionId, long shopId, long productId, long languageId) {
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        // The tables' observer is added before the first read (as Room's own observables do): a draft stored
        // between the first read and the observer's start would otherwise never be shown.
        Flowable<Set<String>> changes = Flowable.create(emitter -> {
            FlowableEmitter<Set<String>> serialized = emitter.serialize();
            new TableInvalidationObservable(PRODUCT_EDIT_BASIC_TABLES, database).subscribe(serialized);
            serialized.onNext(PRODUCT_EDIT_BASIC_TABLES);
        }, BackpressureStrategy.LATEST);
        return changes
                .map(changed -> new BundleWrapper<>(readProductEditBasic(connectionId, shopId, productId, languageId)));
    }

    /** The product's summary for the shop and language with its images (the cover flag of the shop), or null. */
    public final ProductDefaults readProductEditBasic(String connectionId, long shopId, long productId, long languageId) {
        ProductDefaults summary = database.getProductEditDao().getSummary(connectionId, shopId, productId, languageId);
        if (summary != null) {
            List<FeatureItem> images = new ArrayList<>();
            for (ProductEditImageRow row : database.getProductEditImageDao().selectImages(connectionId, productId, shopId, languageId)) {
                // A stored image has no local id apart from its shop id, and no separate thumbnail.
                images.add(new FeatureItem(row.imageId, row.imageId, row.imageUrl, row.imageUrl, row.position, row.cover));
            }
            summary.images = images;
        }
        return summary;
    }
}
