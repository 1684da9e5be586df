/*
 * All six inputs are fixed at construction. run first stores the enabled flag as 1 or 0. Only when
 * disabling, it then compares the main category id with expectedValue and promotes the first
 * category returned by getSelectedCategoryInfos.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Enables or disables one entry through the product categories DAO and keeps a default in place when the default
 * entry is disabled.
 */
public final class DefaultLanguageUpdateTask implements Runnable {

    public final AppDatabase database;
    public final long secondaryId;
    public final boolean enabled;
    public final String connectionId;
    public final long primaryId;
    public final long expectedValue;

    @Override
    public final void run() {
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long primaryId = this.primaryId;
        long secondaryId = this.secondaryId;
        long expectedValue = this.expectedValue;
        boolean enabled = this.enabled;

        // checkNotNull throws with these messages before any DAO call, so a null database or
        // connectionId changes nothing.
        Intrinsics.checkNotNull(database, "$this_modify");
        Intrinsics.checkNotNull(connectionId, "$connectionId");
        database.getProductCategoryDao().setSelected(connectionId, primaryId, secondaryId, expectedValue, (enabled ? 1 : 0));

        // Enabling never touches the main category, so the task ends after the flag write.
        if (enabled) {
            return;
        }

        // When the disabled entry was the default one, the first remaining entry becomes the default
        Number defaultId = database.getProductCategoryDao().getMainCategoryId(connectionId, primaryId, secondaryId);
        // Example: with main id 7 and expectedValue 7, the first listed category is promoted; with
        // main id 3, or no main id (null), nothing more happens.
        if (defaultId != null && defaultId.longValue() == expectedValue) {
            List<Category> categories = database.getProductCategoryDao().getSelectedCategoryInfos(connectionId, primaryId, secondaryId, 1, 0);
            // If no category comes back, the main id stays on the disabled entry.
            if (!categories.isEmpty()) {
                // clearMain runs before setMain, so the promoted category is marked after the
                // existing main mark is removed.
                database.getProductCategoryDao().clearMain(connectionId, primaryId, secondaryId);

                database.getProductCategoryDao().setMain(connectionId, primaryId, secondaryId, categories.get(0).categoryId);
            }
        }
    }

    public DefaultLanguageUpdateTask(AppDatabase database, String connectionId, long primaryId, long secondaryId, long expectedValue, boolean enabled) {
        this.database = database;
        this.connectionId = connectionId;
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        this.expectedValue = expectedValue;
        this.enabled = enabled;
    }
}
