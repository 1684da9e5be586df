/*
 * Writes one connection's category rows to the app database when run, and can clear earlier rows
 * first. The constructor captures every argument. run() then uses the product-category DAO: it
 * calls deleteByProduct with connectionId, startTime and endTime only when replaceExisting is
 * true, then inserts the whole categories list.
 */
package unnamed;

import com.melvirix.database.AppDatabase;

import java.util.List;

/**
 * Записывает категории подключения в БД.
 *
 * @param replaceExisting если true, перед вставкой удаляются прежние записи подключения.
 */
public final class CategoryUpdateTask implements Runnable {
    public final boolean replaceExisting;
    public final AppDatabase database;
    public final String connectionId;
    public final long startTime;
    public final long endTime;
    public final List categories; 

    public CategoryUpdateTask(boolean replaceExisting, AppDatabase database, String connectionId,
            long startTime, long endTime, List categories) {
        this.replaceExisting = replaceExisting;
        this.database = database;
        this.connectionId = connectionId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.categories = categories;
    }

    public final void run() {
        boolean replaceExisting = this.replaceExisting;
        AppDatabase database = this.database;
        String connectionId = this.connectionId;
        long startTime = this.startTime;
        long endTime = this.endTime;
        List categories = this.categories;
        // The delete must come before insertAll; in the other order the rows just inserted could
        // be removed again by the same delete.
        if (replaceExisting) {
            database.getProductCategoryDao().deleteByProduct(connectionId, startTime, endTime);
        }
        database.getProductCategoryDao().insertAll(categories);
    }
}
