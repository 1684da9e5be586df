package unnamed;

import com.melvirix.assistant.ui.products.edit.tabs.basic.categories.viewModel.AssignedProductCategoriesViewModel;
import com.melvirix.databaseSchema.entities.DbConnection;
import kotlin.Pair;

public final class CategoryAssignMapper implements ThrowingFunction {
    public final Category $category;
    public final AssignedProductCategoriesViewModel this$0;

    public CategoryAssignMapper(AssignedProductCategoriesViewModel assignedProductCategoriesViewModel, Category category) {
        this.this$0 = assignedProductCategoriesViewModel;
        this.$category = category;
    }

    @Override
    public final Object apply(Object o) {
        // The pair carries the connection set first and the shop id second.
        Pair pair = (Pair) o;
        ValueState connectionSet = (ConnectionSet) pair.getFirst();
        Long l = (Long) pair.getSecond();
        ProductCategoryRepository repository = this.this$0.repository;
        String id = ((DbConnection) connectionSet.value).id;
        // Unboxing throws NullPointerException if the shop id is null.
        long shopId = l;
        long productId = this.this$0.productId;
        // Returns whatever the repository executor returns for the submitted UnselectCategoryTask.
        return repository.executor.execute(new UnselectCategoryTask(id, shopId, productId, this.$category));
    }
}
