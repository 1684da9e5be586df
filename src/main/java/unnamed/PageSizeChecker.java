package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.List;

public final
class PageSizeChecker implements ThrowingFunction {

  public final int pageSize;

  public PageSizeChecker(int pageSize) {
    this.pageSize = pageSize;
  }

  @Override
  public final Object apply(Object obj) {
    int pageSize = this.pageSize;
    List list = (List) obj;
    NullChecks.checkParameterIsNotNull(list, "items");
    zec result;
    // Only more than pageSize items is an error; exactly pageSize passes, e.g. 20 items with
    // pageSize 20 succeed.
    if (list.size() > pageSize) {
      IllegalArgumentException error = new IllegalArgumentException("count of fetched from database items could not be greater than pageSize");
      Functions.JustValue errorSupplier = new Functions.JustValue<>(error);
      result = new ErrorSupplierObservable<>(errorSupplier);
    } else {
      result = new SuccessSingle<>(list);
    }
    return result;
  }
}
