/*
 * Marks which of the given categories are assigned to a product, then saves them. It loads every
 * stored assigned category for the connection, shop and language in pages. It finds the stored
 * category flagged as main. It sets isSelected and isMain on each given DbProductCategory,
 * changing the caller's list objects, then runs CategoryUpdateTask inside a database transaction.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCategory;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAssignTask implements Callable {

    public final AppDatabase database;
    public final String connectionId;
    public final long shopId;
    public final long languageId;
    public final List<DbProductCategory> categories;
    public final boolean notifyChanged;

    public CategoryAssignTask(AppDatabase appDatabase, String str, long j, long j2, List<DbProductCategory> list, boolean z) {
        super();
        this.database = appDatabase;
        this.connectionId = str;
        this.shopId = j;
        this.languageId = j2;
        this.categories = list;
        this.notifyChanged = z;
    }

    @Override
    public final Object call() {
        AppDatabase appDatabase = this.database;
        String str = this.connectionId;
        long j = this.shopId;
        long j2 = this.languageId;
        List<DbProductCategory> list = this.categories;
        boolean z = this.notifyChanged;
        Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
        Intrinsics.checkNotNullParameter(str, "$connectionId");
        Intrinsics.checkNotNullParameter(list, "$categories");
        long n = appDatabase.getAssignedProductCategoryDao().countAll(str, j, j2);
        List list2 = new ArrayList();
        // Stored categories are loaded in pages of 999 rows.
        int ceil = (int) Math.ceil(((double) n) / ((double) 999));
        if (1 <= ceil) {
            int i = 1;
            while (true) {
                list2.addAll(appDatabase.getAssignedProductCategoryDao().getSelectedPage(str, j, j2, 999, (i - 1) * 999));
                if (i == ceil) {
                    break;
                }
                i++;
            }
        }
        Object mainMatch;
        // Takes the first stored category with isMain set; if none has it, mainMatch stays null.
        Iterator it = list2.iterator();
        while (true) {
            if (!it.hasNext()) {
                mainMatch = null;
                break;
            }
            mainMatch = it.next();
            if (((Category) mainMatch).isMain) {
                break;
            }
        }
        Category category = (Category) mainMatch;
        Long valueOf = category == null ? null : category.categoryId;
        // Example: stored categories 5 (main) and 9, given 5, 7 and 9. Then 5 is selected and
        // main, 7 is not selected, and 9 is selected but not main. With no stored main, every
        // isMain is false.
        for (DbProductCategory dbProductCategory : list) {
            Object match;
            Iterator it2 = list2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    match = null;
                    break;
                }
                match = it2.next();
                if (((Category) match).categoryId == dbProductCategory.categoryId) {
                    break;
                }
            }
            dbProductCategory.isSelected = match != null;
            long j3 = dbProductCategory.categoryId;
            dbProductCategory.isMain = valueOf != null && j3 == valueOf.longValue();
        }
        // The flags are set before the transaction starts, so CategoryUpdateTask receives the
        // updated list.
        appDatabase.runInTransaction(new CategoryUpdateTask(z, appDatabase, str, j, j2, list));
        return Unit.INSTANCE;
    }
}
