/*
 * Declares the queries on a product's assigned categories, each scoped by connection id, shop id
 * and product id. Concrete subclasses supply the abstract methods. The one concrete method,
 * countChanges, compares two sets with raw SQL. It compares the categories marked selected in
 * DbProductCategory with the rows in DbAssignedProductCategory and runs the query through
 * DaoSupport.intValue on the database held by EntityDao2.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbAssignedProductCategory;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class AssignedProductCategoryDao extends EntityDao2<DbAssignedProductCategory> {
  public AssignedProductCategoryDao(AppDatabase database) {
    super(database);
    // Java requires the super call first, so this null check on database runs only after
    // super(database) has already received the value.
    Intrinsics.checkNotNullParameter(database, "database");
  }

  public abstract int countAssignedCategories(String connectionId, long shopId, long productId);

  public abstract int countMain(String connectionId, long shopId, long productId);

  public abstract int countSelected(String connectionId, long shopId, long productId);

  public abstract int deleteAssignedCategories(String connectionId, long shopId, long productId);

  public abstract List<DbAssignedProductCategory> findAssignedCategories(String connectionId, long shopId, long productId, int limit, int offset);

  public abstract List<Category> findCategories(String connectionId, long shopId, long productId, int limit, int offset);

  public abstract Long findMainCategory(String connectionId, long shopId, long productId);

  public abstract Long findMainCategoryId(String connectionId, long shopId, long productId);

  public abstract int updateMain(String connectionId, long shopId, long productId, long categoryId);

  public abstract int updateOriginalMain(String connectionId, long shopId, long productId, long categoryId);

  public abstract int updateSelected(String connectionId, long shopId, long productId);

    public abstract int deleteByProduct(String connectionId, long shopId, long productId);

    public abstract int clearMain(String connectionId, long shopId, long productId);

    public abstract int clearSelected(String connectionId, long shopId, long productId, long categoryId);

    public abstract int setMain(String connectionId, long shopId, long productId, long categoryId);

    public abstract List<Category> getSelectedPage(String connectionId, long shopId, long productId, int limit, int offset);

    public abstract Long getMainCategoryId(String connectionId, long shopId, long productId);

    public abstract List<DbAssignedProductCategory> getAllPage(String connectionId, long shopId, long productId, int limit, int offset);

    public abstract int countAll(String connectionId, long shopId, long productId);

    public abstract Long getOriginalMainCategoryId(String connectionId, long shopId, long productId);

    public abstract int countUnselected(String connectionId, long shopId, long productId);

    /**
     * The categories chosen on the categories screen (DbProductCategory.isSelected) that are not among the assigned
     * ones, plus the assigned ones that are not chosen: 0 when the two sets are the same.
     */
    public int countChanges(String connectionId, long shopId, long productId) {
        // These are the selected category ids, with three placeholders bound in the order
        // connectionId, shopId, productId.
        String chosen = "SELECT pc.categoryId FROM DbProductCategory AS pc"
                + " WHERE pc.connectionId = ? AND pc.shopId = ? AND pc.productId = ? AND pc.isSelected = 1";
        // These are the assigned category ids, with the same three placeholders in the same order
        // as the chosen query.
        String assigned = "SELECT a.categoryId FROM DbAssignedProductCategory AS a"
                + " WHERE a.connectionId = ? AND a.shopId = ? AND a.productId = ?";
        // The result adds the chosen ids missing from the assigned set to the assigned ids missing
        // from the chosen set. That sum is the size of the symmetric difference. Example: chosen
        // {1,2,3} and assigned {2,3,4} give 1 + 1 = 2. Each of the four subqueries, in the order
        // they appear in the text, binds one connection/shop/product triple. The argument list
        // therefore repeats that triple four times. Adding or reordering a subquery means changing
        // this list to match.
        return DaoSupport.intValue(database,
                "SELECT (SELECT COUNT(*) FROM (" + chosen + ") WHERE categoryId NOT IN (" + assigned + "))"
                        + " + (SELECT COUNT(*) FROM (" + assigned + ") WHERE categoryId NOT IN (" + chosen + "))",
                connectionId, shopId, productId, connectionId, shopId, productId,
                connectionId, shopId, productId, connectionId, shopId, productId);
    }
}
